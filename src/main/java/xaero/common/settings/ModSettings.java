/*
 * Holds the minimap and common settings in public fields and moves them to and from the config
 * file by reflection, using each option's field name from ModOptions. setOptionValue steps or
 * toggles a field for the settings buttons, and getOptionValueString formats it. saveSettings
 * writes one line per non-action option followed by one line per interface, and loadSettings reads
 * the same lines back, creating the file on the first run. Because fields are looked up on the
 * runtime class, a subclass's public fields, such as the PvP ones, are handled the same way.
 */
package xaero.common.settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

import xaero.common.IXaeroMinimap;
import xaero.common.interfaces.Interface;

/**
 * The minimap and common settings. Each option's value is the public field that ModOptions names,
 * saved as a "name:value" line; interface positions are saved as
 * "interface:id:x:y:centered:fromRight:flipped".
 */
public class ModSettings {

	/**
	 * Indexed by the enchant colour value, 0 to 15, to form a formatting code.
	 */
	public static final String[] ENCHANT_COLORS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
	// No server changes the settings here, so the two stay the same.
	public static ModSettings defaultSettings;
	public static ModSettings serverSettings = defaultSettings;

	protected IXaeroMinimap modMain;

	public boolean showMinimap = true;
	public int minimapSize = 100;
	public int zoom = 2;
	public boolean caveMaps = true;
	public boolean showEntities = true;
	public boolean showWaypoints = true;
	public boolean showIngameWaypoints = true;
	public boolean lockNorth = true;
	public boolean deathpoints = true;
	public boolean oldDeathpoints = true;
	public boolean showCoords = true;
	public boolean chunkGrid = false;
	public boolean slimeChunks = false;
	public boolean mapSafeMode = false;
	public int minimapScale = 1;
	public boolean showCapes = true;

	public ModSettings(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	public int getMinimapScale() {
		return minimapScale;
	}

	public boolean waypointsGUI() {
		// True only while a world is loaded and waypoints are shown.
		return Minecraft.func_71410_x().field_71441_e != null && showWaypoints;
	}

	private Field getField(ModOptions option) throws ReflectiveOperationException {
		// The lookup uses the runtime class, so fields a subclass adds are found; a name that
		// matches no public field throws NoSuchFieldException.
		return getClass().getField(option.field);
	}

	public boolean getBooleanValue(ModOptions option) {
		try {
			return getField(option).getBoolean(this);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private double getNumber(ModOptions option) throws ReflectiveOperationException {
		// Boxing and widening let int and double fields share this path.
		return ((Number) getField(option).get(this)).doubleValue();
	}

	public String getOptionValueString(ModOptions option) {
		try {
			if (option.isBoolean())
				return getBooleanValue(option) ? "ON" : "OFF";
			double value = getNumber(option);
			if (option == ModOptions.DURABILITY)
				return I18n.func_135052_a("gui.xaero_durability_" + (int) value);
			if (option == ModOptions.ENCHANT_COLOR)
				return "\u00a7" + ENCHANT_COLORS[(int) value] + (int) value;
			// Whole values print without a decimal, so 2.0 shows as "2" while 1.5 stays "1.5".
			return value == (int) value ? "" + (int) value : "" + value;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Toggles a toggle; moves a numeric option one step on, from max back to min.
	 */
	public void setOptionValue(ModOptions option) {
		try {
			if (option.isBoolean()) {
				getField(option).setBoolean(this, !getBooleanValue(option));
				return;
			}
			double value = getNumber(option) + option.step;
			// The 0.001 margin absorbs rounding in double steps; e.g. scale 2 plus 0.5 is 2.5,
			// past max, so it wraps to 0.5, and size 250 plus 25 wraps to 50.
			setNumber(getField(option), value > option.max + 0.001 ? option.min : value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private void setNumber(Field field, double value) throws IllegalAccessException {
		// Int fields truncate the value, so a saved "3.0" lands on 3.
		if (field.getType() == int.class)
			field.setInt(this, (int) value);
		else
			field.setDouble(this, value);
	}

	public void saveSettings() throws IOException {
		File file = modMain.getConfigFile();
		// The config folder is created when missing, and FileWriter replaces the whole file.
		file.getParentFile().mkdirs();
		try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
			for (ModOptions option : ModOptions.values()) {
				if (option.isAction())
					continue;
				try {
					// Values print with their Java string form, e.g. "zoom:2" or "caveMaps:true".
					writer.println(option.field + ":" + getField(option).get(this));
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
			// Interface lines follow the options; loadSettings finds each one again by using its
			// id as a list index.
			for (Interface i : modMain.getInterfaces().getInterfaces())
				writer.println("interface:" + i.id + ":" + i.x + ":" + i.y + ":" + i.centered + ":" + i.fromRight + ":" + i.flipped);
		}
	}

	public void loadSettings() throws IOException {
		File file = modMain.getConfigFile();
		if (!file.exists()) {
			// On the first run the defaults are written, so a file exists next time.
			saveSettings();
			return;
		}
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] args = line.split(":");
				try {
					if (args[0].equals("interface")) {
						// The id is used as an index into the interface list, so it has to match
						// the interface's position there.
						Interface i = modMain.getInterfaces().getInterfaces().get(Integer.parseInt(args[1]));
						i.x = Integer.parseInt(args[2]);
						i.y = Integer.parseInt(args[3]);
						i.centered = Boolean.parseBoolean(args[4]);
						i.fromRight = Boolean.parseBoolean(args[5]);
						i.flipped = Boolean.parseBoolean(args[6]);
						continue;
					}
					// Any public field name is accepted, including names that no option lists.
					Field field = getClass().getField(args[0]);
					if (field.getType() == boolean.class)
						field.setBoolean(this, Boolean.parseBoolean(args[1]));
					else
						setNumber(field, Double.parseDouble(args[1]));
				} catch (Exception e) {
					// A failure on one line, such as an unknown name, a short line or an
					// unparsable number, skips only that line and leaves the field as it was; a
					// boolean text other than "true" reads as false without failing.
					modMain.getLogger().info("Skipped a settings line that can't be read: " + line);
				}
			}
		}
	}

	/**
	 * Moves the waypoint files left in temp_to_add back into the waypoints folder and removes it.
	 */
	public static void copyTempFilesBack(Path folder) throws IOException {
		// Each file replaces any file of the same name in the parent folder; Files.delete then
		// needs the folder empty, which the moves leave it.
		try (DirectoryStream<Path> files = Files.newDirectoryStream(folder)) {
			for (Path file : files)
				Files.move(file, folder.getParent().resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
		}
		Files.delete(folder);
	}
}
