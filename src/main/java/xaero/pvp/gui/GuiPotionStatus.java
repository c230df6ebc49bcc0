/*
 * Settings screen holding one option that toggles potion names, on the shared settings base.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TranslationTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.settings.ModOptions;

public class GuiPotionStatus extends GuiSettings {

	public GuiPotionStatus(IXaeroMinimap modMain, Screen parentScreen) {
		super(modMain, new TranslationTextComponent("gui.xaero_potion_status_settings"), parentScreen);
		this.options = new ModOptions[] {ModOptions.POTION_NAMES};
	}

	@Override
	public void init() {
		// Assigned before super.init(), unlike the sibling screens, so the title string is already
		// set while the base init runs.
		this.screenTitle = this.title.func_150254_d();
		super.init();
	}
}
