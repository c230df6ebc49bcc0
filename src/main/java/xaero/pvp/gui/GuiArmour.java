/*
 * Settings screen listing five armour status options, titled from its translation key.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TranslationTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.settings.ModOptions;

public class GuiArmour extends GuiSettings {

	public GuiArmour(IXaeroMinimap modMain, Screen parentScreen) {
		super(modMain, new TranslationTextComponent("gui.xaero_armour_status_settings"), parentScreen);
		options = new ModOptions[] { ModOptions.DURABILITY, ModOptions.ARCHERY, ModOptions.SHOW_ENCHANTS,ModOptions.ENCHANT_COLOR, ModOptions.SHOW_FULL_AMOUNT };
	}

	@Override
    public void init(){
		// screenTitle is set from func_150254_d before super.init runs, whereas the other screens
		// here set it after.
		screenTitle = title.func_150254_d();
		super.init();
	}
}
