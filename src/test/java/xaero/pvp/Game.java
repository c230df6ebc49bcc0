package xaero.pvp;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.fml.ModLoader;

/**
 * Boots the mod as the start does, in the game directory (the working directory), and plays.
 */
public class Game {

	public static Minecraft mc;

	/** A new game in an empty game directory, with the mod loaded. */
	public static BetterPVP boot() throws Exception {
		try (Stream<Path> files = Files.walk(Paths.get("").toAbsolutePath())) {
			files.sorted(Comparator.reverseOrder()).map(Path::toFile).filter(f -> !f.equals(new File("").getAbsoluteFile())).forEach(File::delete);
		}
		return restart();
	}

	/** The game and the mod started again, with the files left as they are. */
	public static BetterPVP restart() throws Exception {
		InputMappings.held.clear();
		KeyBinding.func_74506_a();
		mc = new Minecraft();
		return (BetterPVP) ModLoader.loadMod("xaero.pvp.BetterPVP");
	}

	/** A key pressed or released, then a client tick. */
	public static void key(int key, boolean down) {
		mc.field_195559_v.func_197961_a(1L, key, 0, down ? 1 : 0, 0);
		mc.func_71407_l();
	}

	public static List<String> frame() {
		mc.drawn.clear();
		mc.field_71456_v.func_175180_a(0);
		return new ArrayList<String>(mc.drawn);
	}

	public static List<String> screen(int mouseX, int mouseY) {
		mc.drawn.clear();
		mc.field_71462_r.render(mouseX, mouseY, 0);
		return new ArrayList<String>(mc.drawn);
	}

	/** Clicks the button of the current screen whose label starts with the text. */
	public static void click(String label) {
		for (String line : screen(0, 0))
			if (line.startsWith("button " + label)) {
				String[] at = line.substring(line.lastIndexOf('@') + 1).split("[, ]");
				mc.field_71462_r.mouseClicked(Integer.parseInt(at[0]) + 1, Integer.parseInt(at[1]) + 1, 0);
				return;
			}
		throw new AssertionError("No button " + label + " on " + mc.field_71462_r);
	}
}
