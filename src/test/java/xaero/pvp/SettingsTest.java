/*
 * Checks the settings screens, opened by key 89 or from the game's options screen, and that every
 * option is written to config/pvpsettings.txt and read back. Buttons are found in the draw log by
 * their "button " lines; options are the buttons with ": " in their label, and click(i) presses
 * the i-th button by its label. open() boots a fresh game, joins a world, sets the message drawn
 * at the top and opens the screen.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screen.OptionsScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.main.Main;
import xaero.pvp.gui.GuiMinimap2;
import xaero.pvp.gui.GuiPvpSettings;

class SettingsTest {

	static Path file = Paths.get("config/pvpsettings.txt");

	static List<String> buttons() {
		return Game.screen(0, 0).stream().filter(l -> l.startsWith("button ")).collect(Collectors.toList());
	}

	static long options() {
		return buttons().stream().filter(l -> l.contains(": ")).count();
	}

	static void click(int i) {
		// Dropping the 7 characters of "button " leaves the label and position, which Game.click
		// matches as a prefix.
		Game.click(buttons().get(i).substring(7));
	}

	/** A new game in a world, with the settings screen opened by its key. */
	static BetterPVP open() throws Exception {
		BetterPVP mod = Game.boot();
		Main.joinWorld(Game.mc);
		mod.setMessage("Hello");
		Game.key(89, true);
		Game.key(89, false);
		return mod;
	}

	/** Clicks every option of the page: each label changes. */
	static void flip() {
		// The list is read again after each click, so the same index is compared before and after
		// it.
		List<String> b = buttons();
		for (int i = 0; i < b.size(); i++)
			if (b.get(i).contains(": ")) {
				click(i);
				assertNotEquals(b.get(i), buttons().get(i));
			}
	}

	@Test
	void keyOpensTheSettingsScreenWithHelpBoxes() throws Exception {
		open();
		assertTrue(Game.mc.field_71462_r instanceof GuiPvpSettings);
		List<String> d = Game.screen(0, 0);
		assertEquals(15, buttons().size());
		assertEquals(10, options());
		assertTrue(d.contains("button Waypoints @218,178"));
		assertFalse(d.stream().anyMatch(l -> l.contains("gui.")));
		assertTrue(d.contains("text Hello @198,20") && d.contains("text Better PVP Settings @156,5"));
		String xp = buttons().stream().filter(l -> l.startsWith("button XP Gains: ON")).findFirst().get();
		String[] at = xp.substring(xp.indexOf('@') + 1).split(",");
		d = Game.screen(Integer.parseInt(at[0]) + 1, Integer.parseInt(at[1]) + 1);
		assertTrue(d.stream().anyMatch(l -> l.startsWith("text Shows the experience that you gain or lose. @")));
	}

	@Test
	void everyOptionIsChangedSavedAndReadBack() throws Exception {
		open();
		// The file is already written when the screen opens, so it holds the defaults.
		List<String> defaults = Files.readAllLines(file);
		flip();
		Game.click("Customization");
		// Buttons 1 to 7 of Customization open its pages, and the first page has a second page
		// behind Next.
		for (int i = 1; i < 8; i++) {
			click(i);
			flip();
			if (i == 1) {
				Game.click("Next");
				flip();
			}
			Game.click("Done");
		}
		// Two presses of key 256 leave no screen open.
		Game.key(256, true);
		Game.key(256, true);
		assertEquals(null, Game.mc.field_71462_r);
		List<String> saved = Files.readAllLines(file);
		// Every line except the interface lines differs from its default, so each option was
		// changed and saved; the interface lines stay as they were.
		for (int i = 0; i < saved.size(); i++)
			assertEquals(saved.get(i).startsWith("interface"), saved.get(i).equals(defaults.get(i)), saved.get(i));
		Game.restart().getSettings().saveSettings();
		// Loading and then saving without changes gives the same file.
		assertEquals(saved, Files.readAllLines(file));
		// a damaged line is skipped, the rest still load
		Files.write(file, Arrays.asList("zoom:x", "lowAir:9", "interface:0:12:34:true:true:false"));
		BetterPVP mod = Game.restart();
		// zoom:x can't be read, so zoom keeps its default of 2 while the other two lines still
		// apply.
		assertEquals(2, mod.getSettings().zoom);
		assertEquals(9, mod.getBPVPSettings().lowAir);
		assertEquals(12, mod.getInterfaces().getInterfaces().get(0).x);
	}

	@Test
	void customizationOpensItsSevenPages() throws Exception {
		open();
		Game.click("Customization");
		Screen c = Game.mc.field_71462_r;
		// Expected option counts of pages 1 to 7.
		int[] n = {12, 5, 1, 8, 9, 2, 1};
		for (int i = 1; i < 8; i++) {
			// The file is deleted before each page, and opening the page writes it again.
			Files.delete(file);
			click(i);
			assertTrue(Files.exists(file));
			assertEquals(n[i - 1], options());
			Game.click("Done");
			assertSame(c, Game.mc.field_71462_r);
		}
		Game.click("Minimap");
		Game.click("Next");
		assertTrue(Game.mc.field_71462_r instanceof GuiMinimap2);
		// The second Minimap page is the last one, so its Next button is inactive.
		assertTrue(Game.screen(0, 0).containsAll(Arrays.asList("button Safe Mode: OFF @58,34", "button Minimap Scale: 1 @218,34", "button Next @293,178 inactive")));
		Game.click("Previous");
		assertEquals(12, options());
		Game.click("Done");
		assertSame(c, Game.mc.field_71462_r);
	}

	@Test
	void resetAsksFirst() throws Exception {
		open();
		List<String> defaults = Files.readAllLines(file);
		Game.click("Minimap: ON");
		Game.click("Reset");
		Game.click("No");
		// No keeps the change; the Yes below restores the defaults and writes them back to the
		// file.
		assertTrue(Game.screen(0, 0).contains("button Minimap: OFF @58,34"));
		Game.click("Reset");
		Game.click("Yes");
		assertTrue(Game.screen(0, 0).contains("button Minimap: ON @58,34"));
		assertEquals(defaults, Files.readAllLines(file));
	}

	@Test
	void theGameOptionsScreenOpensTheSettings() throws Exception {
		open();
		Game.key(256, true);
		Game.mc.func_147108_a(new OptionsScreen(null, Game.mc.field_71474_y));
		Game.click("Better PVP Settings");
		assertTrue(Game.mc.field_71462_r instanceof GuiPvpSettings);
	}
}
