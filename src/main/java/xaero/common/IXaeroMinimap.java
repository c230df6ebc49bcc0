/*
 * Gives the shared code one handle on the running mod: its files, settings, handlers, GUI helpers,
 * update state, network channel and logger. Screens and event handlers keep this interface and
 * fetch what they need through it at each call, so a change made through setSettings or
 * resetSettings reaches them on their next use.
 */
package xaero.common;

import java.io.File;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.Logger;

import xaero.common.controls.ControlsHandler;
import xaero.common.events.ForgeEventHandler;
import xaero.common.gui.GuiHelper;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.interfaces.render.InterfaceRenderer;
import xaero.common.minimap.waypoints.WaypointSharingHandler;
import xaero.common.minimap.waypoints.WaypointsManager;
import xaero.common.mods.SupportMods;
import xaero.common.settings.ModSettings;
import xaero.common.validator.FieldValidatorHolder;
import xaero.patreon.PatreonMod2;

/**
 * What the common code needs of the mod that it runs in.
 */
public interface IXaeroMinimap {

	String getVersionsURL();

	String getUpdateLink();

	File getOldOptionsFile();

	File getOldConfigFile();

	String getFileLayoutID();

	File getConfigFile();

	File getModJAR();

	ModSettings getSettings();

	void setSettings(ModSettings minimapSettings);

	/**
	 * GuiHelper calls this after a confirmed reset and then saves whatever getSettings returns.
	 */
	void resetSettings();

	ControlsHandler getControls();

	SupportMods getSupportMods();

	InterfaceManager getInterfaces();

	ForgeEventHandler getEvents();

	/**
	 * ForgeEventHandler reads this to show the update notice once, when the main menu opens.
	 */
	boolean isOutdated();

	void setOutdated(boolean value);

	String getMessage();

	void setMessage(String string);

	String getLatestVersion();

	void setLatestVersion(String string);

	int getNewestUpdateID();

	void setNewestUpdateID(int parseInt);

	PatreonMod2 getPatreon();

	GuiHelper getGuiHelper();

	String getVersionID();

	KeyBinding getSettingsKey();

	File getWaypointsFile();

	File getWaypointsFolder();

	WaypointsManager getWaypointsManager();

	FieldValidatorHolder getFieldValidators();

	InterfaceRenderer getInterfaceRenderer();

	SimpleChannel getNetwork();

	Logger getLogger();

	WaypointSharingHandler getWaypointSharing();
}
