/*
 * Lists every option the settings screens show, each with a lang key and the name of the public
 * settings field that holds its value; ModSettings reads and writes that field by reflection. The
 * shape of an entry decides its kind. A null field makes an action, a field with step 0 makes a
 * toggle, and any other entry is numeric, cycled between min and max. init must be called with the
 * mod before getButtonText, which reads the current settings through it.
 */
package xaero.common.settings;

import net.minecraft.client.resources.I18n;

import xaero.common.IXaeroMinimap;

/**
 * Every option of the settings screens: its lang key and the settings field that holds its value.
 * A toggle has no range, a numeric option cycles from min to max by step, an action has no field.
 */
public enum ModOptions {
	MINIMAP("gui.xaero_minimap", "showMinimap"),
	/**
	 * Size cycles 50, 75 and so on up to 250, then returns to 50.
	 */
	SIZE("gui.xaero_minimap_size", "minimapSize", 50, 250, 25),
	ZOOM("gui.xaero_zoom", "zoom", 1, 5, 1),
	CAVE_MAPS("gui.xaero_cave_maps", "caveMaps"),
	DOTS("gui.xaero_entity_dots", "showEntities"),
	WAYPOINTS("gui.xaero_display_waypoints", "showWaypoints"),
	INGAME_WAYPOINTS("gui.xaero_ingame_waypoints", "showIngameWaypoints"),
	NORTH("gui.xaero_lock_north", "lockNorth"),
	DEATHPOINTS("gui.xaero_deathpoints", "deathpoints"),
	OLD_DEATHPOINTS("gui.xaero_old_deathpoints", "oldDeathpoints"),
	COORDS("gui.xaero_show_coords", "showCoords"),
	CHUNK_GRID("gui.xaero_chunk_grid", "chunkGrid"),
	SLIME_CHUNKS("gui.xaero_slime_chunks", "slimeChunks"),
	SAFE_MAP("gui.xaero_safe_mode", "mapSafeMode"),
	MINIMAP_SCALE("gui.xaero_minimap_scale", "minimapScale", 1, 4, 1),
	CAPES("gui.xaero_capes", "showCapes"),
	SHOW_ARMOR("gui.xaero_armour_status", "showArmor"),
	SHOW_EFFECTS("gui.xaero_potion_status", "showEffects"),
	NOTIFICATIONS("gui.xaero_notifications", "notifications"),
	XP("gui.xaero_xp_setting", "showXP"),
	BETTER_SPRINT("gui.xaero_better_sprint", "betterSprint"),
	KEEP_SNEAK("gui.xaero_toggle_sneak", "keepSneak"),
	NUMBERS("gui.xaero_quick_use", "betterNumbers"),
	ENTITY_INFO("gui.xaero_entity_info", "entityInfo"),
	ITEM_TOOLTIP("gui.xaero_item_tooltip", "itemTooltip"),
	DURABILITY("gui.xaero_durability", "durability", 0, 2, 1),
	ARCHERY("gui.xaero_archery", "archery"),
	SHOW_ENCHANTS("gui.xaero_show_enchants", "showEnchants"),
	ENCHANT_COLOR("gui.xaero_enchant_color", "enchantColor", 0, 15, 1),
	SHOW_FULL_AMOUNT("gui.xaero_show_full_amount", "showFullAmount"),
	POTION_NAMES("gui.xaero_potion_names", "showEffectNames"),
	NOTIFICATIONS_HUNGER("gui.xaero_notification_hunger", "notificationHunger"),
	NOTIFICATIONS_HUNGER_LOW("gui.xaero_notification_hunger_low", "lowHunger", 1, 10, 1),
	NOTIFICATIONS_HP("gui.xaero_notification_hp", "notificationHP"),
	NOTIFICATIONS_HP_LOW("gui.xaero_notification_hp_low", "lowHealth", 1, 10, 1),
	NOTIFICATIONS_AIR("gui.xaero_notification_air", "notificationAir"),
	NOTIFICATIONS_AIR_LOW("gui.xaero_notification_air_low", "lowAir", 1, 10, 1),
	NOTIFICATIONS_TNT("gui.xaero_notification_tnt", "notificationTNT"),
	NOTIFICATIONS_ARROW("gui.xaero_notification_arrow", "notificationArrow"),
	ENTITY_INFO_STAY("gui.xaero_entity_info_stay", "entityInfoStay", 0, 10, 1),
	ENTITY_INFO_DISTANCE("gui.xaero_entity_info_distance", "entityInfoDistance", 4, 32, 4),
	ENTITY_INFO_MAX_HEARTS("gui.xaero_entity_info_max_hearts", "entityInfoMaxHearts", 5, 50, 5),
	ENTITY_INFO_NUMBERS("gui.xaero_entity_info_numbers", "entityInfoHealthNumbers"),
	ENTITY_INFO_ARMOUR("gui.xaero_entity_info_armour", "entityInfoShowArmour"),
	ENTITY_INFO_ARMOUR_NUMBERS("gui.xaero_entity_info_armour_numbers", "entityInfoArmourNumbers"),
	SHOW_ENTITY_MODEL("gui.xaero_entity_info_model", "entityInfoShowEntityModel"),
	ENTITY_INFO_EFFECTS("gui.xaero_entity_info_effects", "entityInfoEffects"),
	/**
	 * A fractional step needs a double field, and this one takes the values 0.5, 1, 1.5 and 2.
	 */
	ENTITY_INFO_EFFECTS_SCALE("gui.xaero_entity_info_effects_scale", "entityInfoEffectsScale", 0.5, 2, 0.5),
	ITEM_TOOLTIP_MIN_LINES("gui.xaero_item_tooltip_min_lines", "itemTooltipMinLines", 1, 10, 1),
	ITEM_TOOLTIP_TIME("gui.xaero_item_tooltip_time", "itemTooltipTime", 1, 20, 1),
	/**
	 * Actions have no field, so they are skipped when settings are saved.
	 */
	CUSTOMIZATION("gui.xaero_customization", null),
	EDIT("gui.xaero_edit_mode", null),
	RESET("gui.xaero_reset_defaults", null);

	/**
	 * Set by init and shared by every constant.
	 */
	private static IXaeroMinimap modMain;

	private final String enumString;
	public final String field;
	public final double min, max, step;

	private ModOptions(String enumString, String field) {
		// Toggles and actions get 0 for min, max and step, and the zero step is what marks them as
		// not numeric.
		this(enumString, field, 0, 0, 0);
	}

	private ModOptions(String enumString, String field, double min, double max, double step) {
		this.enumString = enumString;
		this.field = field;
		this.min = min;
		this.max = max;
		this.step = step;
	}

	public static void init(IXaeroMinimap modMain) {
		ModOptions.modMain = modMain;
	}

	public boolean isAction() {
		return field == null;
	}

	public boolean isBoolean() {
		// Step 0 is what marks a toggle, so every numeric option needs a non-zero step.
		return field != null && step == 0;
	}

	public String getEnumString() {
		// The key is translated at each call, so a language change shows up on the next label.
		return I18n.func_135052_a(enumString);
	}

	/**
	 * The button's label: the translated name, then the value from the mod's current settings.
	 */
	public String getButtonText() {
		// Actions show the name alone; the others add ": " and the value string that ModSettings
		// formats.
		return isAction() ? getEnumString() : getEnumString() + ": " + modMain.getSettings().getOptionValueString(this);
	}
}
