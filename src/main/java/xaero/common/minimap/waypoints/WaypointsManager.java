/*
 * Keeps the current world's waypoints in memory and mirrors them to a text file for each world.
 * onJoinWorld first splits any old combined file into per-world files. It then picks the file from
 * the integrated server's world name or the remote server's address, and loads it. Every add,
 * remove and death rewrites the whole file. The static instance gives callers without a reference
 * the most recently built manager.
 */
package xaero.common.minimap.waypoints;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.math.MathHelper;

import xaero.common.IXaeroMinimap;
import xaero.common.settings.ModSettings;

/**
 * The waypoints of the world that the player is in, one file of "x:y:z:type:name" lines for each
 * world or server in the waypoints folder. The old single file holds "world:x:y:z:type:name"
 * lines; it is read into those files once and then renamed.
 */
public class WaypointsManager {

	// the running mod's manager, for the messages from the server
	private static WaypointsManager instance;

	private IXaeroMinimap modMain;
	private Minecraft mc;
	private File worldFile;
	private List<Waypoint> waypoints = new ArrayList<Waypoint>();

	public WaypointsManager(IXaeroMinimap modMain, Minecraft mc) {
		this.modMain = modMain;
		this.mc = mc;
		instance = this;
	}

	public static WaypointsManager getInstance() {
		return instance;
	}

	public List<Waypoint> getWaypoints() {
		return waypoints;
	}

	private File getWorldFile(String world) {
		// Each character other than a letter, digit, underscore, dot or hyphen becomes an
		// underscore, so "My World!" gives "My_World_.txt" and different names can share one file.
		return new File(modMain.getWaypointsFolder(), world.replaceAll("[^\\w.-]", "_") + ".txt");
	}

	public void onJoinWorld() {
		try {
			importOldFile();
			IntegratedServer server = mc.func_71401_C();
			// Singleplayer uses the integrated server's world name; otherwise the connected
			// server's address is used.
			worldFile = getWorldFile(server != null ? server.func_71270_I() : mc.func_147104_D().field_78845_b);
			// If an IOException comes from load, worldFile is already set while the previous list
			// stays in memory.
			waypoints = load(worldFile);
		} catch (IOException e) {
			modMain.getLogger().error("The waypoints can't be read", e);
		}
	}

	private List<Waypoint> load(File file) throws IOException {
		List<Waypoint> list = new ArrayList<Waypoint>();
		// A missing file gives an empty list.
		if (file.exists())
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
				list.add(Waypoint.parse(line));
		return list;
	}

	private void save(File file, List<Waypoint> list) throws IOException {
		List<String> lines = new ArrayList<String>();
		for (Waypoint w : list)
			lines.add(w.toString());
		// The folder is created on the first save, and Files.write replaces any earlier content.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
	}

	private void importOldFile() throws IOException {
		File oldFile = modMain.getWaypointsFile();
		if (!oldFile.exists())
			return;
		for (String line : Files.readAllLines(oldFile.toPath(), StandardCharsets.UTF_8)) {
			// The world name is the text before the first colon; the rest is an ordinary
			// "x:y:z:type:name" line.
			int colon = line.indexOf(':');
			File file = getWorldFile(line.substring(0, colon));
			// Loading and saving for each line appends every entry to what the file already holds,
			// including files written before the import.
			List<Waypoint> list = load(file);
			list.add(Waypoint.parse(line.substring(colon + 1)));
			save(file, list);
		}
		// Renaming to .old means a later join finds no old file, so the import runs once.
		Files.move(oldFile.toPath(), new File(oldFile.getPath() + ".old").toPath());
	}

	public void saveWaypoints() {
		try {
			save(worldFile, waypoints);
		} catch (IOException e) {
			modMain.getLogger().error("The waypoints can't be saved", e);
		}
	}

	public void addWaypoint(Waypoint w) {
		waypoints.add(w);
		// Each change is written at once, so the file keeps up with the list.
		saveWaypoints();
	}

	public void removeWaypoint(Waypoint w) {
		waypoints.remove(w);
		saveWaypoints();
	}

	/**
	 * Marks where the player died; the deathpoint before becomes an old one, or goes.
	 */
	public void onDeath() {
		ModSettings settings = modMain.getSettings();
		// Nothing is marked while deathpoints are off or before a world file is chosen.
		if (!settings.deathpoints || worldFile == null)
			return;
		List<Waypoint> kept = new ArrayList<Waypoint>();
		for (Waypoint w : waypoints) {
			if (w.type == Waypoint.DEATHPOINT)
				w.type = Waypoint.OLD_DEATHPOINT;
			// The last deathpoint is demoted first, so with old deathpoints off it is dropped
			// along with the earlier old ones; normal waypoints are always kept.
			if (w.type == Waypoint.NORMAL || settings.oldDeathpoints)
				kept.add(w);
		}
		waypoints = kept;
		// The new deathpoint sits at the player's floored block position, and adding it saves the
		// whole list.
		addWaypoint(new Waypoint(I18n.func_135052_a("gui.xaero_deathpoint"), MathHelper.func_76128_c(mc.field_71439_g.field_70165_t), MathHelper.func_76128_c(mc.field_71439_g.field_70163_u), MathHelper.func_76128_c(mc.field_71439_g.field_70161_v), Waypoint.DEATHPOINT));
	}
}
