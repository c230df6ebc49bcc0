/*
 * Second page of the minimap settings, showing the safe mode and minimap scale options through the
 * shared settings screen base. A Next button is added but disabled, with an action that does
 * nothing. Previous opens the first page with the same parent screen.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.StringTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.MyTinyButton;
import xaero.common.settings.ModOptions;

/**
 * Minimap settings page 2; Previous goes back to page 1 with the same parent.
 */
public class GuiMinimap2 extends GuiSettings {

	public GuiMinimap2(IXaeroMinimap modMain, Screen parentScreen) {
		super(modMain, new StringTextComponent(I18n.func_135052_a("gui.xaero_minimap_settings") + " 2"), parentScreen);
		options = new ModOptions[] {ModOptions.SAFE_MAP, ModOptions.MINIMAP_SCALE};
	}

	@Override
	public void init() {
		super.init();
		// Set after super.init, so the heading lacks the " 2" that the title passed to super
		// carries.
		screenTitle = I18n.func_135052_a("gui.xaero_minimap_settings");
		MyTinyButton nextButton = addButton(new MyTinyButton(width / 2 + 80, height / 7 + 144, I18n.func_135052_a("gui.xaero_next"), b -> {
		}));
		nextButton.active = false;
		addButton(new MyTinyButton(width / 2 - 155, height / 7 + 144, I18n.func_135052_a("gui.xaero_previous"), b -> {
			minecraft.func_147108_a(new GuiMinimap(modMain, parentGuiScreen));
		}));
	}
}
