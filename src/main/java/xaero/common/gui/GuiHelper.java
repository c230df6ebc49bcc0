/*
 * Base for the mod's screen helper. It handles the settings reset confirmation itself and leaves
 * the interface settings page, the cancel action and the options screen to the subclass.
 */
package xaero.common.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.ConfirmScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TranslationTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.settings.ModOptions;

/**
 * Opens the screens that options and edit mode lead to; the mod names its own pages.
 */
public abstract class GuiHelper {

	protected IXaeroMinimap modMain;

	public GuiHelper(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	public void openSettingsGui(ModOptions returnModOptions) {
		// Only the reset action is handled here; any other option returns without effect.
		if (returnModOptions != ModOptions.RESET)
			return;
		Minecraft mc = Minecraft.func_71410_x();
		// Kept before the confirm screen replaces it, so a confirmed reset can return to it.
		Screen current = mc.field_71462_r;
		mc.func_147108_a(new ConfirmScreen(result -> {
			if (!result) {
				onResetCancel();
				return;
			}
			modMain.resetSettings();
			try {
				modMain.getSettings().saveSettings();
			} catch (IOException e) {
				e.printStackTrace();
			}
			mc.func_147108_a(current);
		}, new TranslationTextComponent("gui.xaero_reset_message"), new TranslationTextComponent("gui.xaero_reset_message2")));
	}

	public abstract void openInterfaceSettings(int i);

	public abstract void onResetCancel();

	public abstract MyOptions getMyOptions();
}
