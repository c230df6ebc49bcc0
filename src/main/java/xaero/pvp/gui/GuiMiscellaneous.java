/*
 * Settings screen holding one option, the capes toggle, on the shared settings base. It also
 * stores the parent screen on the instance.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TranslationTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.settings.ModOptions;

public class GuiMiscellaneous extends GuiSettings {

	public GuiMiscellaneous(IXaeroMinimap modMain, Screen parentScreen) {
		super(modMain, new TranslationTextComponent("gui.xaero_miscellaneous_settings"), parentScreen);
		this.parentGuiScreen = parentScreen;
		this.options = new ModOptions[] {ModOptions.CAPES};
	}

	@Override
	public void init() {
		super.init();
		// Set after super.init(), so this value wins over any title string the base init assigns.
		this.screenTitle = this.title.func_150254_d();
	}
	
}
