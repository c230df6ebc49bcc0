/*
 * Settings screen for notification options, shown by the shared settings base in array order. It
 * has hunger, health and air entries, each paired with a low-level variant, plus TNT and arrow
 * warnings: eight in all.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TranslationTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.settings.ModOptions;

public class GuiNotifications extends GuiSettings {

	public GuiNotifications(IXaeroMinimap modMain, Screen parentScreen) {
		super(modMain, new TranslationTextComponent("gui.xaero_notification_settings"), parentScreen);
		this.options = new ModOptions[] {ModOptions.NOTIFICATIONS_HUNGER, ModOptions.NOTIFICATIONS_HUNGER_LOW, ModOptions.NOTIFICATIONS_HP, ModOptions.NOTIFICATIONS_HP_LOW, ModOptions.NOTIFICATIONS_AIR, ModOptions.NOTIFICATIONS_AIR_LOW, ModOptions.NOTIFICATIONS_TNT, ModOptions.NOTIFICATIONS_ARROW};
	}

    @Override
    public void init() {
        super.init();
        // Assigned after super.init(), so the base init cannot overwrite it.
        this.screenTitle = this.title.func_150254_d();
    }
}
