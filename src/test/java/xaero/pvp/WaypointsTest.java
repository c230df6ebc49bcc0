/*
 * Checks waypoints stored per world in config/XaeroWaypoints, one x:y:z:type:name line each. The
 * checks cover the list screen and deleting, the server handshake and received waypoints, sharing,
 * deathpoints, importing an old single file, and labels drawn in the world with their distance.
 * join() boots a fresh game and writes the given lines as the file of world "New World" before
 * joining, so they are loaded on join.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.main.Main;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import xaero.common.api.spigot.message.in.InMessageWaypointDecoder;
import xaero.common.gui.GuiWaypoints;
import xaero.common.minimap.waypoints.Waypoint;
import xaero.pvp.gui.GuiPvpSettings;

class WaypointsTest {

	/**
	 * The world name "New World" is stored as New_World.txt.
	 */
	static final Path FILE = Paths.get("config/XaeroWaypoints/New_World.txt");

	/** A new game whose world "New World" holds these waypoint lines, joined. */
	static BetterPVP join(String... lines) throws Exception {
		BetterPVP mod = Game.boot();
		Files.createDirectories(FILE.getParent());
		Files.write(FILE, Arrays.asList(lines));
		Main.joinWorld(Game.mc);
		return mod;
	}

	static List<String> file() throws Exception {
		return Files.readAllLines(FILE);
	}

	@Test
	void theScreenListsAndDeletes() throws Exception {
		BetterPVP mod = Game.boot();
		Game.mc.func_147108_a(new GuiPvpSettings(mod, null));
		// Before a world is joined, the Waypoints button is inactive.
		assertTrue(Game.screen(0, 0).stream().anyMatch(l -> l.startsWith("button Waypoints") && l.endsWith("inactive")));
		mod = join("1:64:2:0:A", "3:65:4:0:B");
		Game.mc.func_147108_a(new GuiPvpSettings(mod, null));
		Game.click("Waypoints");
		assertTrue(Game.screen(0, 0).stream().anyMatch(l -> l.startsWith("text B (3, 65, 4) ")));
		// The click at y 33 selects the first row, A.
		Game.mc.field_71462_r.mouseClicked(200, 33, 0);
		Game.click("Delete");
		assertFalse(Game.screen(0, 0).stream().anyMatch(l -> l.startsWith("text A")));
		// Deleting rewrites the file at once with only the remaining line.
		assertEquals(Arrays.asList("3:65:4:0:B"), file());
		Game.click("Done");
		assertTrue(Game.mc.field_71462_r instanceof GuiPvpSettings);
		mod = Game.restart();
		Main.joinWorld(Game.mc);
		assertEquals("B", mod.getWaypointsManager().getWaypoints().get(0).name);
		assertEquals(1, mod.getWaypointsManager().getWaypoints().size());
	}

	@Test
	void aWaypointFromTheServerIsAddedAndAHandshakeSent() throws Exception {
		BetterPVP mod = join();
		ByteBuf sent = mod.getNetwork().sentToServer.get(0);
		// The first message sent after joining starts with byte 2 followed by int 1.
		assertEquals(2, sent.readByte());
		assertEquals(1, sent.readInt());
		ByteBuf bytes = Unpooled.buffer();
		// A message of byte 0, then x, y and z as ints and the name as a string, carries one
		// waypoint.
		new PacketBuffer(bytes).writeByte(0).writeInt(5).writeInt(70).writeInt(-6).func_180714_a("Base");
		mod.getNetwork().receiveFromServer(bytes);
		// The message takes effect only after a client tick, when the waypoint is added and saved
		// with type 0.
		Game.mc.func_71407_l();
		assertEquals(Arrays.asList("5:70:-6:0:Base"), file());
		assertEquals("Base", mod.getWaypointsManager().getWaypoints().get(0).name);
	}

	@Test
	void sharingSendsTheWaypoint() throws Exception {
		BetterPVP mod = join("1:64:2:0:A", "-3:65:4:0:B");
		Game.mc.func_147108_a(new GuiWaypoints(mod, null));
		// The click at y 45 selects the second row, B.
		Game.mc.field_71462_r.mouseClicked(200, 45, 0);
		Game.click("Share");
		// The index is 1 because index 0 holds the handshake sent on join.
		ByteBuf sent = mod.getNetwork().sentToServer.get(1);
		assertEquals(1, sent.readByte());
		Waypoint w = new InMessageWaypointDecoder().apply(new PacketBuffer(sent)).waypoint;
		assertEquals("-3:65:4:0:B", w.toString());
	}

	static void die(ClientPlayerEntity player, double x) {
		player.func_70107_b(x, 64, 0.5);
		player.func_70606_j(0);
		Game.mc.func_147108_a(null);
	}

	@Test
	void dyingMakesDeathpoints() throws Exception {
		BetterPVP mod = join("9:64:9:0:A");
		ClientPlayerEntity player = Game.mc.field_71439_g;
		die(player, 0.5);
		die(player, 5.5);
		// The earlier deathpoint becomes type 2 and the newest is type 1; x 5.5 is saved as 5.
		assertEquals(Arrays.asList("9:64:9:0:A", "0:64:0:2:Death", "5:64:0:1:Death"), file());
		mod.getSettings().oldDeathpoints = false;
		die(player, -2.5);
		// With oldDeathpoints off, dying again removes both earlier deathpoints; x −2.5 is saved
		// as −3, the block it lies in.
		assertEquals(Arrays.asList("9:64:9:0:A", "-3:64:0:1:Death"), file());
		mod.getSettings().deathpoints = false;
		die(player, 7.5);
		assertEquals(Arrays.asList("9:64:9:0:A", "-3:64:0:1:Death"), file());
	}

	@Test
	void anOldWaypointsFileIsReadOnce() throws Exception {
		Game.boot();
		Files.write(Paths.get("xaerowaypoints.txt"), Arrays.asList("New_World:1:64:2:0:Home", "Other:0:0:0:0:X"));
		BetterPVP mod = Game.restart();
		Main.joinWorld(Game.mc);
		assertEquals("Home", mod.getWaypointsManager().getWaypoints().get(0).name);
		// Only the lines starting with New_World go into this world's file, without that prefix,
		// and the old file is kept with .old added.
		assertTrue(new File("config/xaerowaypoints.txt.old").exists());
		Game.restart();
		Main.joinWorld(Game.mc);
		// After the rename, a restart doesn't import again, so Home appears only once.
		assertEquals(Arrays.asList("1:64:2:0:Home"), file());
	}

	@Test
	void inWorldWaypointsAreDrawnWithTheirDistance() throws Exception {
		BetterPVP mod = join("1:64:9:0:A", "0:64:3:1:Death");
		assertEquals(Arrays.asList("A (9m)", "Death (3m)"), inWorld());
		mod.getSettings().deathpoints = false;
		assertEquals(Arrays.asList("A (9m)"), inWorld());
		mod.getSettings().showIngameWaypoints = false;
		assertEquals(Arrays.asList(), inWorld());
	}

	static List<String> inWorld() {
		Game.mc.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0));
		// Each line is "text ", then the label, then " @" and the position; the label is cut out
		// from between them.
		return Game.mc.drawn.stream().map(l -> l.substring(5, l.indexOf(" @"))).collect(Collectors.toList());
	}
}
