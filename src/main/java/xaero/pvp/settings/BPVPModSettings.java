/*
 * Adds the PvP options as public fields on top of the common settings, so the reflective save,
 * load and stepping in ModSettings handle them like its own fields, and offers getters for some of
 * them. The key bindings are static, shared by every instance and created when the class loads,
 * all under one category name.
 */
package xaero.pvp.settings;

import net.minecraft.client.settings.KeyBinding;

import xaero.common.settings.ModSettings;
import xaero.pvp.BetterPVP;

/**
 * The PvP settings: their fields are the ones that ModOptions names, saved with the common ones.
 */
public class BPVPModSettings extends ModSettings {

	/**
	 * Category that groups all eleven key bindings below.
	 */
	public static final String CATEGORY = "Better PVP Mod";
	/**
	 * Each key code is passed straight to KeyBinding as the default.
	 */
	public static KeyBinding keyBindEat = new KeyBinding("gui.xaero_quick_eat", 82, CATEGORY);
	public static KeyBinding keyBindToggleSneak = new KeyBinding("gui.xaero_toggle_sneak", 71, CATEGORY);
	/**
	 * The nine quick-use bindings take consecutive key codes, 321 to 329, in slot order.
	 */
	public static KeyBinding keyBindPvP1 = new KeyBinding("gui.xaero_quick_use_1", 321, CATEGORY);
	public static KeyBinding keyBindPvP2 = new KeyBinding("gui.xaero_quick_use_2", 322, CATEGORY);
	public static KeyBinding keyBindPvP3 = new KeyBinding("gui.xaero_quick_use_3", 323, CATEGORY);
	public static KeyBinding keyBindPvP4 = new KeyBinding("gui.xaero_quick_use_4", 324, CATEGORY);
	public static KeyBinding keyBindPvP5 = new KeyBinding("gui.xaero_quick_use_5", 325, CATEGORY);
	public static KeyBinding keyBindPvP6 = new KeyBinding("gui.xaero_quick_use_6", 326, CATEGORY);
	public static KeyBinding keyBindPvP7 = new KeyBinding("gui.xaero_quick_use_7", 327, CATEGORY);
	public static KeyBinding keyBindPvP8 = new KeyBinding("gui.xaero_quick_use_8", 328, CATEGORY);
	public static KeyBinding keyBindPvP9 = new KeyBinding("gui.xaero_quick_use_9", 329, CATEGORY);

	public boolean showArmor = true;
	public boolean showEffects = true;
	public boolean notifications = true;
	public boolean showXP = true;
	public boolean betterSprint = true;
	public boolean keepSneak = true;
	public boolean betterNumbers = true;
	public boolean entityInfo = true;
	public boolean itemTooltip = true;
	/**
	 * Durability is a choice from 0 to 2, shown through one lang key per value.
	 */
	public int durability = 0;
	public boolean archery = true;
	public boolean showEnchants = true;
	/**
	 * The enchant colour indexes ENCHANT_COLORS in the range 0 to 15; 11 gives code b.
	 */
	public int enchantColor = 11;
	public boolean showFullAmount = false;
	public boolean showEffectNames = true;
	public boolean notificationHunger = true;
	/**
	 * lowHunger, lowHealth and lowAir each cycle from 1 to 10 on the settings screen.
	 */
	public int lowHunger = 3;
	public boolean notificationHP = true;
	public int lowHealth = 3;
	public boolean notificationAir = true;
	public int lowAir = 5;
	public boolean notificationTNT = true;
	public boolean notificationArrow = true;
	public int entityInfoStay = 3;
	/**
	 * Steps by 4 between 4 and 32.
	 */
	public int entityInfoDistance = 16;
	public int entityInfoMaxHearts = 10;
	public boolean entityInfoHealthNumbers = false;
	public boolean entityInfoShowArmour = true;
	public boolean entityInfoArmourNumbers = false;
	public boolean entityInfoShowEntityModel = true;
	public boolean entityInfoEffects = true;
	/**
	 * A double, because its option steps by 0.5 from 0.5 to 2 and setNumber keeps the fraction
	 * only for double fields.
	 */
	public double entityInfoEffectsScale = 1;
	public int itemTooltipMinLines = 2;
	public int itemTooltipTime = 4;

	/**
	 * The PvP mod instance is passed up as the mod for the base settings.
	 */
	public BPVPModSettings(BetterPVP modMain) {
		super(modMain);
	}

	public boolean getShowArmor() {
		return showArmor;
	}

	public boolean getShowEffects() {
		return showEffects;
	}

	public boolean getBetterSprint() {
		return betterSprint;
	}

	public boolean getKeepSneak() {
		return keepSneak;
	}

	public boolean getBetterNumbers() {
		return betterNumbers;
	}

	public boolean getArchery() {
		return archery;
	}

	public boolean getShowEnchants() {
		return showEnchants;
	}

	public boolean getShowEffectNames() {
		return showEffectNames;
	}

	public boolean getNotificationHunger() {
		return notificationHunger;
	}

	public boolean getNotificationHP() {
		return notificationHP;
	}

	public boolean getNotificationAir() {
		return notificationAir;
	}

	public boolean getNotificationTNT() {
		return notificationTNT;
	}

	public boolean getNotificationArrow() {
		return notificationArrow;
	}

	public int getItemTooltipMinLines() {
		return itemTooltipMinLines;
	}

	public int getItemTooltipTime() {
		return itemTooltipTime;
	}
}
