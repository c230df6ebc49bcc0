/*
 * Checks what happens at load: the mod's key bindings and handlers are registered, its settings
 * file is created, and files left in the game directory by an older version are moved into config
 * and read.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import xaero.pvp.settings.BPVPModSettings;

class StartTest {

	@Test
	void loadsAndRegistersItsHandlersAndKeys() throws Exception {
		BetterPVP mod = Game.boot();
		assertTrue(Arrays.asList(Game.mc.field_71474_y.field_74324_K).containsAll(Arrays.asList(BPVPModSettings.keyBindEat, BetterPVP.keyBindSettings)));
		// Registering the mod's keys leaves field_151444_V in the list exactly once.
		assertEquals(1, Arrays.stream(Game.mc.field_71474_y.field_74324_K).filter(k -> k == Game.mc.field_71474_y.field_151444_V).count());
		assertTrue(mod.getNetwork() != null && new File("config/pvpsettings.txt").exists());
		// the Forge bus reaches the mod's handlers: a HUD frame draws the minimap
		Main.joinWorld(Game.mc);
		assertTrue(Game.frame().stream().anyMatch(l -> l.startsWith("fill ")));
	}

	@Test
	void movesAndReadsTheFilesOfAnOlderVersion() throws Exception {
		Game.boot();
		Files.write(new File("pvpsettings.txt").toPath(), Arrays.asList("zoom:4", "showXP:false"));
		Files.write(new File("xaerowaypoints.txt").toPath(), Arrays.asList("New_World:1:64:2:0:Home"));
		// With the new settings file gone, the values come from the old file.
		Files.delete(new File("config/pvpsettings.txt").toPath());
		BetterPVP mod = Game.restart();
		assertFalse(new File("pvpsettings.txt").exists());
		assertEquals(4, mod.getSettings().zoom);
		assertFalse(mod.getBPVPSettings().showXP);
		assertTrue(new File("config/xaerowaypoints.txt").exists());
	}
}
