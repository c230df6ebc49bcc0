/*
 * Drives the mod's key handling with simulated key presses, each followed by a client tick. The
 * checks cover the held hotbar slot, the use, forward and sneak bindings, and the update screen
 * opened from a version file served over HTTP. play() boots a fresh game, joins a world and stores
 * the player's inventory and the game settings in the static fields that assertHeld and the tests
 * read, so it must run before either is used.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import net.minecraft.client.GameSettings;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Util;
import xaero.common.gui.GuiUpdate;

class ControlsTest {

	static GameSettings keys;
	static PlayerInventory inv;

	static BetterPVP play() throws Exception {
		BetterPVP mod = Game.boot();
		inv = Main.joinWorld(Game.mc).field_71071_by;
		keys = Game.mc.field_71474_y;
		return mod;
	}

	static void tap(int key) {
		Game.key(key, true);
		Game.key(key, false);
	}

	/**
	 * Checks both the selected hotbar slot and whether the use binding reports itself held.
	 */
	static void assertHeld(int slot, boolean use) {
		assertEquals(slot, inv.field_70461_c);
		assertEquals(use, keys.field_74313_G.func_151470_d());
	}

	@Test
	void quickEatTakesTheFirstFoodAndReturns() throws Exception {
		play();
		// With no food anywhere, key 82 leaves slot 4 selected and use released.
		inv.field_70461_c = 4;
		Game.key(82, true);
		assertHeld(4, false);
		Game.key(82, false);
		Item apple = new Item("Apple", 0, new Food(4));
		inv.field_70462_a.set(2, new ItemStack(apple, 1));
		inv.field_70462_a.set(6, new ItemStack(apple, 1));
		// The search runs forward from the selected slot: from 4 it passes slot 2 and takes slot
		// 6, and on release it returns to 4.
		Game.key(82, true);
		assertHeld(6, true);
		Game.key(82, false);
		assertHeld(4, false);
		inv.field_70461_c = 7;
		// From slot 7 no food lies ahead, so the search wraps past slot 8 and takes slot 2.
		Game.key(82, true);
		assertHeld(2, true);
		Game.key(82, false);
		assertHeld(7, false);
	}

	@Test
	void quickUseSelectsAndReturns() throws Exception {
		BetterPVP mod = play();
		inv.field_70461_c = 4;
		// Keys 322 and 329 select slots 1 and 8 and hold use; only once both are released does the
		// slot go back to 4.
		Game.key(322, true);
		assertHeld(1, true);
		Game.key(329, true);
		assertHeld(8, true);
		Game.key(329, false);
		Game.key(322, false);
		assertHeld(4, false);
		// With betterNumbers off, key 323 leaves the slot and use as they were.
		mod.getBPVPSettings().betterNumbers = false;
		Game.key(323, true);
		assertHeld(4, false);
	}

	@Test
	void betterSprintHoldsForward() throws Exception {
		play();
		Game.key(341, true);
		assertTrue(keys.field_74351_w.func_151470_d());
		Game.key(341, false);
		assertFalse(keys.field_74351_w.func_151470_d());
		// While key 87 stays down, a tap of 341 doesn't release forward.
		Game.key(87, true);
		tap(341);
		assertTrue(keys.field_74351_w.func_151470_d());
	}

	@Test
	void toggleSneak() throws Exception {
		play();
		// Each tap of 71 flips sneak, and the third tap turns it back on for the screen check
		// below.
		tap(71);
		assertTrue(keys.field_74311_E.func_151470_d());
		tap(71);
		assertFalse(keys.field_74311_E.func_151470_d());
		tap(71);
		// the settings screen lets go of sneak; closed, sneak is held again
		tap(89);
		assertFalse(keys.field_74311_E.func_151470_d());
		tap(256);
		assertTrue(keys.field_74311_E.func_151470_d());
		// Key 340 ends the toggled sneak.
		tap(340);
		assertFalse(keys.field_74311_E.func_151470_d());
	}

	@Test
	void versionCheckShowsTheUpdateScreenOnce() throws Exception {
		// The \A delimiter makes next() return the whole resource as one token.
		String sample = new Scanner(getClass().getResourceAsStream("/versions/BetterPvPMod.txt")).useDelimiter("\\A").next();
		// The one-element array lets the handler serve whatever text is later stored in it.
		String[] served = {sample};
		// Port 0 has the system pick a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			byte[] b = served[0].getBytes();
			x.sendResponseHeaders(200, b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		server.start();
		// no file (the proxy refuses), then the current version
		for (int i = 0; i < 2; i++) {
			Game.boot();
			Game.mc.func_147108_a(new MainMenuScreen());
			assertTrue(Game.mc.field_71462_r instanceof MainMenuScreen);
			// The property is set after the first boot, so only the second boot reaches the local
			// server.
			System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		}
		// Serving a newer version than the current one makes the next boot open the update screen.
		served[0] = sample.replace("1.17.4_fair", "1.18_fair");
		BetterPVP mod = Game.boot();
		Game.mc.func_147108_a(new MainMenuScreen());
		assertTrue(Game.mc.field_71462_r instanceof GuiUpdate);
		assertTrue(Game.screen(0, 0).stream().anyMatch(l -> l.startsWith("text Latest version: 1.14.3_1.18_fair")));
		Game.click("Download");
		// Download opens exactly the mod's update link and nothing else.
		assertEquals(Arrays.asList(mod.getUpdateLink()), Util.func_110647_a().opened);
		Game.click("Close");
		assertTrue(Game.mc.field_71462_r instanceof MainMenuScreen);
		server.stop(0);
	}
}
