/*
 * Checks the minimap drawn on the HUD: the colour of each block's cell, the effect of zoom, size
 * and scale, the terrain options, entity and waypoint markers, coordinates, and the framebuffer
 * warning. join() boots a fresh game, sets minimap scale 2, joins a world and stores the settings,
 * player and world in static fields that stone() and at() use, so it runs first in every test.
 * at() finds a block's cell by computing its exact fill rectangle and reading the colour after the
 * alpha.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.GLX;

import net.minecraft.block.Blocks;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.main.Main;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.util.math.BlockPos;
import xaero.common.gui.GuiEditMode;
import xaero.common.minimap.waypoints.Waypoint;
import xaero.common.settings.ModSettings;

class MinimapTest {

	static BetterPVP mod;
	static ModSettings s;
	static ClientPlayerEntity p;
	static ClientWorld w;

	static void join() throws Exception {
		mod = Game.boot();
		s = mod.getSettings();
		// at GUI scale 2, one map pixel a GUI unit
		s.minimapScale = 2;
		p = Main.joinWorld(Game.mc);
		w = Game.mc.field_71441_e;
	}

	static void stone(int x, int y, int z) {
		w.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
	}

	/** The colour of the cell that block x,z takes with north up, on the map at the top right. */
	static String at(int x, int z) {
		// k is the size of one cell in GUI units, c the number of blocks from the map's centre to
		// its edge, and the map's right edge is at x 427. For example, with size 50, zoom 5 and
		// scale 2, k = 5 and c = 5, so block 3,-2 has left 427 − 50 + 8·5 = 417 and top 3·5 = 15,
		// giving the cell "fill 417,15,422,20 ff". The result is null when no such cell was drawn.
		double k = s.zoom * s.minimapScale / 2.0;
		int c = s.minimapSize / s.zoom / 2;
		double l = 427 - s.minimapSize * s.minimapScale / 2 + (x + c) * k, t = (z + c) * k;
		String cell = "fill " + Math.round(l) + "," + Math.round(t) + "," + Math.round(l + k) + "," + Math.round(t + k) + " ff";
		return Game.frame().stream().filter(d -> d.startsWith(cell)).findFirst().map(d -> d.substring(cell.length())).orElse(null);
	}

	static boolean drawn(String part) {
		return Game.frame().stream().anyMatch(d -> d.contains(part));
	}

	@Test
	void drawsTheBlocksAroundThePlayerAtTheSizeAndZoomSet() throws Exception {
		join();
		s.minimapSize = 50;
		s.zoom = 5;
		stone(3, 63, -2);
		assertEquals("707070", at(3, -2));
		assertEquals("7fb238", at(-5, 4));
		// Size 50 at zoom 5 spans 10 blocks each way, so 100 cells are drawn, each grass or stone.
		assertEquals(100, Game.frame().stream().filter(d -> d.matches("fill .* ff(7fb238|707070)")).count());
		// at half the minimap scale, the cells and the element's box are half as large
		s.minimapScale = 1;
		assertEquals("707070", at(3, -2));
		Game.mc.func_147108_a(new GuiEditMode(mod, null, "gui.xaero_welcome_edit_mode", true));
		// At scale 1 the box is 25 units wide, half of size 50.
		assertTrue(Game.screen(0, 0).contains("fill 402,0,427,25 50ffffff"));
		Game.mc.func_147108_a(null);
		s.showMinimap = false;
		assertFalse(drawn("7fb238"));
	}

	@Test
	void terrainOptions() throws Exception {
		join();
		stone(3, 63, 0);
		s.lockNorth = false;
		p.field_70177_z = 90;
		// facing west, the block to the east is below the player
		assertEquals("707070", at(0, 3));
		s.lockNorth = true;
		assertEquals("707070", at(3, 0));
		stone(0, 66, 0);
		// With caveMaps on, the stone three blocks above the player is left out and the ground
		// shows; with it off, the top block wins.
		assertEquals("7fb238", at(0, 0));
		s.caveMaps = false;
		assertEquals("707070", at(0, 0));
		s.chunkGrid = true;
		// The grid darkens the cells at x 0, which lie on a chunk border, but not those at x 1.
		assertEquals("3f591c", at(0, 1));
		assertEquals("7fb238", at(1, 1));
		s.chunkGrid = false;
		s.slimeChunks = true;
		// seed 12345: chunks -2,1 and 0,-2 are slime chunks, -2,-2 is not
		assertEquals("7fd93c", at(-20, 20));
		assertEquals("7fd93c", at(5, -20));
		assertEquals("7fb238", at(-20, -20));
	}

	@Test
	void markersAndCoordinates() throws Exception {
		join();
		CreeperEntity creeper = new CreeperEntity(w);
		creeper.func_70107_b(5.5, 64, 0.5);
		w.func_217411_a(99, creeper);
		mod.getWaypointsManager().addWaypoint(new Waypoint("Home", 0, 64, -10, 0));
		mod.getWaypointsManager().addWaypoint(new Waypoint("Death", 8, 64, 8, 1));
		mod.getWaypointsManager().addWaypoint(new Waypoint("Far", 100, 64, 0, 0));
		List<String> f = Game.frame();
		// The map draws two GUI units per block here: the creeper, 5 blocks east, is 10 units
		// right of the player's white dot, and Home, 10 blocks north, is 20 units above it.
		assertTrue(f.contains("fill 376,49,379,52 ffffffff"));
		assertTrue(f.contains("fill 386,49,389,52 ffff0000"));
		assertTrue(f.contains("fill 375,28,380,33 ff00ffff"));
		assertTrue(f.contains("fill 391,64,396,69 ff000000"));
		// Far lies 100 blocks east, beyond the map, and is drawn at the map's right edge.
		assertTrue(f.contains("fill 423,48,428,53 ff00ffff"));
		assertTrue(f.contains("text 0, 64, 0 @353,102"));
		s.showEntities = false;
		// These flags hide the creeper, the deathpoint and the coordinates, while the normal
		// waypoint Home stays.
		s.deathpoints = false;
		s.showCoords = false;
		f = Game.frame();
		assertFalse(f.contains("fill 386,49,389,52 ffff0000"));
		assertFalse(f.contains("fill 391,64,396,69 ff000000"));
		assertTrue(f.contains("fill 375,28,380,33 ff00ffff"));
		assertFalse(f.toString().contains("0, 64, 0"));
		s.showWaypoints = false;
		assertFalse(drawn("ff00ffff"));
	}

	@Test
	void settingsPageWarnsWhenNoFramebufferCanBeHad() throws Exception {
		for (boolean fbo : new boolean[] {false, true}) {
			// Each pass boots a fresh game with framebuffer support off and then on.
			GLX.framebuffers = fbo;
			join();
			// the map is drawn either way
			assertTrue(drawn("ff7fb238"));
			Game.key(89, true);
			Game.key(89, false);
			Game.click("Customization");
			Game.click("Minimap");
			// Only without framebuffers does the Minimap page show the safe mode warning.
			assertEquals(!fbo, Game.screen(0, 0).stream().anyMatch(d -> d.contains("forced into safe mode")));
		}
	}
}
