/*
 * Main PvP settings screen. The shared settings base lists thirteen option buttons, and this class
 * adds a button that opens the waypoints screen. init builds the titles and that button and clears
 * interface selection state. render then updates the waypoints button's active state, draws the
 * base screen with the title on top, and shows a hover box for the first option button under the
 * mouse.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.TranslationTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.graphics.CursorBox;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.GuiWaypoints;
import xaero.common.gui.MySmallButton;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;

public class GuiPvpSettings extends GuiSettings {

	/**
	 * Kept as a field so render can set its active flag every frame.
	 */
	private MySmallButton waypointsButton;
	/**
	 * The title render actually draws; screenTitle is instead set to modMain's message.
	 */
	private String actualTitle;

	public GuiPvpSettings(IXaeroMinimap modMain, Screen parentScreen) {
		super(modMain, new TranslationTextComponent("gui.xaero_better_pvp_settings"), parentScreen);
		this.options = new ModOptions[] {ModOptions.MINIMAP, ModOptions.SHOW_ARMOR, ModOptions.SHOW_EFFECTS, ModOptions.NOTIFICATIONS, ModOptions.XP, ModOptions.BETTER_SPRINT, ModOptions.KEEP_SNEAK, ModOptions.NUMBERS, ModOptions.ENTITY_INFO, ModOptions.ITEM_TOOLTIP, ModOptions.CUSTOMIZATION, ModOptions.RESET, ModOptions.EDIT};
	}

	@Override
	public void init() {
		super.init();
		screenTitle = modMain.getMessage();
		actualTitle = title.func_150254_d();
		// Reference comparison: whenever the server settings object is not the default one, the
		// title becomes a translated server-disabled notice.
		if(ModSettings.serverSettings != ModSettings.defaultSettings)
			actualTitle = I18n.func_135052_a("\u00a7e" + I18n.func_135052_a("gui.xaero_server_disabled"));
		// Resetting both ids to -1 leaves no interface selected or being dragged when this screen
		// opens.
		modMain.getInterfaces().setSelectedId(-1);
		modMain.getInterfaces().setDraggingId(-1);
		// Placed just right of center. With width 320 and height 240, x = 160 + 5 = 165 and y = 34
		// + 144 = 178. The click opens the waypoints screen with this screen as its parent.
		this.addButton(waypointsButton = new MySmallButton(201, this.width / 2 + 5, this.height / 7 + 144, I18n.func_135052_a("gui.xaero_waypoints"), 
				b->{
					minecraft.func_147108_a(new GuiWaypoints(modMain, this));
				}));
	}

	/**
	 * Hover boxes keyed by translation strings; render chooses one by matching a hovered button's
	 * label.
	 */
	public CursorBox potionEffectsBox = new CursorBox("gui.xaero_box_potion_effects");
	public CursorBox armourStatusBox = new CursorBox("gui.xaero_box_armour_status");
	public CursorBox sprintBox = new CursorBox("gui.xaero_box_sprint");
	public CursorBox sneakBox = new CursorBox("gui.xaero_box_sneak");
	public CursorBox notificationsBox = new CursorBox("gui.xaero_box_notifications");
	public CursorBox xpBox = new CursorBox("gui.xaero_box_xp");
	public CursorBox quickUseBox = new CursorBox("gui.xaero_box_quick_use");
	public CursorBox archeryBox = new CursorBox("gui.xaero_box_archery");
	public CursorBox minimapBox = new CursorBox("gui.xaero_box_minimap");
	public CursorBox entityInfoBox = new CursorBox("gui.xaero_box_entity_info");
	
	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		// Refreshed each frame, so the button follows the waypoints setting while the screen stays
		// open.
		waypointsButton.active = modMain.getSettings().waypointsGUI();
		super.render(mouseX, mouseY, partialTicks);
		// 16777215 is 0xFFFFFF, drawn as white at the top edge.
		this.drawCenteredString(font, actualTitle, this.width / 2, 5, 16777215);
		for(int i = 0; i < this.buttons.size(); ++i) {
			Widget b = this.buttons.get(i);
			// The hit test uses a fixed 150 by 20 area for every button, whatever its real size.
			if(mouseX >= b.x && mouseY >= b.y && mouseX < b.x + 150 && mouseY < b.y + 20) {
				// A button is matched by prefix: its label must begin with the option's enum
				// string. Each check is independent, so every matching box draws.
				if(b.getMessage().startsWith(ModOptions.SHOW_EFFECTS.getEnumString()))
					potionEffectsBox.drawBox(mouseX, mouseY, this.width, this.height);
				if(b.getMessage().startsWith(ModOptions.SHOW_ARMOR.getEnumString()))
					armourStatusBox.drawBox(mouseX, mouseY, this.width, this.height);
				if(b.getMessage().startsWith(ModOptions.BETTER_SPRINT.getEnumString()))
					sprintBox.drawBox(mouseX, mouseY, this.width, this.height);
				if(b.getMessage().startsWith(ModOptions.KEEP_SNEAK.getEnumString()))
					sneakBox.drawBox(mouseX, mouseY, this.width, this.height);
				if(b.getMessage().startsWith(ModOptions.NOTIFICATIONS.getEnumString()))
					notificationsBox.drawBox(mouseX, mouseY, this.width, this.height);
				if(b.getMessage().startsWith(ModOptions.XP.getEnumString()))
					xpBox.drawBox(mouseX, mouseY, this.width, this.height);
				if(b.getMessage().startsWith(ModOptions.NUMBERS.getEnumString()))
					quickUseBox.drawBox(mouseX, mouseY, this.width, this.height);
				if(b.getMessage().startsWith(ModOptions.ARCHERY.getEnumString()))
					archeryBox.drawBox(mouseX, mouseY, this.width, this.height);
				if(b.getMessage().startsWith(ModOptions.MINIMAP.getEnumString()))
					minimapBox.drawBox(mouseX, mouseY, this.width, this.height);
				if(b.getMessage().startsWith(ModOptions.ENTITY_INFO.getEnumString()))
					entityInfoBox.drawBox(mouseX, mouseY, this.width, this.height);
				// Stops at the first hovered button, so overlapping buttons never produce boxes
				// from more than one button.
				return;
			}
		}
	}
}
