/*
 * Renders the minimap each frame. drawMinimap samples a square grid of block columns around the
 * player, turned by the player's yaw unless north is locked, and fills one square per cell. It
 * then overlays dots for living entities, a white player dot and waypoint markers, and writes the
 * coordinates below the map. All sizes come from the mod settings, read again at each call, and
 * the matrix is scaled by getPixelSize so the grid is laid out in map pixels. The framebuffer
 * check runs once, on the first draw with safe mode off.
 */
package xaero.common.minimap;

import java.util.Random;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.gen.Heightmap;

import xaero.common.IXaeroMinimap;
import xaero.common.interfaces.Interface;
import xaero.common.minimap.waypoints.Waypoint;
import xaero.common.settings.ModSettings;

/**
 * Draws the map around the player: each cell is zoom map pixels wide and takes the map colour of the
 * highest block there (in a cave, the highest below the player's level). Up is north, or the way
 * the player faces when north is not locked.
 */
public class MinimapProcessor {

	private IXaeroMinimap modMain;
	private MinimapFBORenderer minimapFBORenderer = new MinimapFBORenderer();

	public MinimapProcessor(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	public MinimapFBORenderer getMinimapFBORenderer() {
		return minimapFBORenderer;
	}

	/**
	 * How large a map pixel is drawn: the GUI scale divided out, times the minimap scale.
	 */
	public double getPixelSize() {
		return modMain.getSettings().getMinimapScale() / Minecraft.func_71410_x().field_195558_d.func_198100_s();
	}

	public void drawMinimap(Interface iface) {
		ModSettings settings = modMain.getSettings();
		if (!settings.mapSafeMode && !minimapFBORenderer.isTriedFBO())
			minimapFBORenderer.loadFrameBuffer();
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity player = mc.field_71439_g;
		ClientWorld world = mc.field_71441_e;
		int zoom = settings.zoom;
		// Cells per side: size 100 at zoom 2 gives 50 cells with the centre at 25; when the size
		// is not a multiple of zoom, the remainder is dropped.
		int cells = settings.minimapSize / zoom;
		int centre = cells / 2;
		int playerX = MathHelper.func_76128_c(player.field_70165_t), playerY = MathHelper.func_76128_c(player.field_70163_u), playerZ = MathHelper.func_76128_c(player.field_70161_v);
		// Cave view needs caveMaps on and a surface more than two blocks above the player's feet,
		// e.g. surface 70 with the player at 60.
		boolean cave = settings.caveMaps && world.func_201676_a(Heightmap.Type.WORLD_SURFACE, playerX, playerZ) > playerY + 2;
		// Yaw plus 180 degrees turns the grid so the player's facing points up; with lockNorth the
		// angle is 0 and cells map straight onto x and z.
		double angle = settings.lockNorth ? 0 : Math.toRadians(player.field_70177_z + 180);
		double cos = Math.cos(angle), sin = Math.sin(angle);
		double pixelSize = getPixelSize();
		GlStateManager.pushMatrix();
		GlStateManager.translatef(iface.getX(), iface.getY(), 0);
		GlStateManager.scaled(pixelSize, pixelSize, 1.0);
		for (int i = 0; i < cells; i++) {
			for (int j = 0; j < cells; j++) {
				// Each cell's offset from the centre is rotated before it is added to the player's
				// block, so neighbouring cells can round to the same block.
				int x = playerX + (int) Math.round((i - centre) * cos - (j - centre) * sin);
				int z = playerZ + (int) Math.round((i - centre) * sin + (j - centre) * cos);
				// In caves every column is scanned from just below the player's feet; otherwise
				// each column is scanned from just below its own surface height.
				int color = getColor(world, x, z, cave ? playerY - 1 : world.func_201676_a(Heightmap.Type.WORLD_SURFACE, x, z) - 1);
				if (settings.slimeChunks && isSlimeChunk(world.func_72905_C(), x >> 4, z >> 4))
					color = (color >> 1 & 0x7F7F7F) + 0x408020;
				if (settings.chunkGrid && ((x & 15) == 0 || (z & 15) == 0))
					color = color >> 1 & 0x7F7F7F;
				AbstractGui.fill(i * zoom, j * zoom, (i + 1) * zoom, (j + 1) * zoom, 0xFF000000 | color);
			}
		}
		int middle = centre * zoom;
		if (settings.showEntities) {
			for (Entity e : world.func_217416_b()) {
				if (!(e instanceof LivingEntity) || e == player)
					continue;
				double dx = e.field_70165_t - player.field_70165_t, dz = e.field_70161_v - player.field_70161_v;
				// offX and offZ invert the cell rotation, which gives the entity's position in
				// cells from the centre.
				double offX = dx * cos + dz * sin, offZ = -dx * sin + dz * cos;
				// Only entities less than centre blocks away along both rotated axes get a dot.
				if (Math.abs(offX) < centre && Math.abs(offZ) < centre) {
					int dotX = middle + (int) (offX * zoom), dotY = middle + (int) (offZ * zoom);
					AbstractGui.fill(dotX - 1, dotY - 1, dotX + 2, dotY + 2, 0xFFFF0000);
				}
			}
		}
		AbstractGui.fill(middle - 1, middle - 1, middle + 2, middle + 2, 0xFFFFFFFF);
		if (settings.showWaypoints) {
			for (Waypoint w : modMain.getWaypointsManager().getWaypoints()) {
				// Deathpoints of either kind show only while the deathpoints setting is on.
				if (w.type != Waypoint.NORMAL && !settings.deathpoints)
					continue;
				double dx = w.x + 0.5 - player.field_70165_t, dz = w.z + 0.5 - player.field_70161_v;
				// out of range, the marker stays at the edge in the waypoint's direction
				double offX = Math.max(-centre, Math.min(centre - 1, dx * cos + dz * sin));
				// The clamp to -centre..centre-1 keeps the 5 by 5 marker inside the grid; e.g.
				// with centre 25, a waypoint 40 blocks along the rotated axis stops at offset 24.
				double offZ = Math.max(-centre, Math.min(centre - 1, -dx * sin + dz * cos));
				int markX = middle + (int) (offX * zoom), markY = middle + (int) (offZ * zoom);
				AbstractGui.fill(markX - 2, markY - 2, markX + 3, markY + 3, w.type == Waypoint.NORMAL ? 0xFF00FFFF : 0xFF000000);
				// Only the first character of the name is drawn; an empty name draws an empty
				// string.
				mc.field_71466_p.func_175063_a(w.name.substring(0, Math.min(1, w.name.length())), markX - 2, markY - 3, 16777215);
			}
		}
		GlStateManager.popMatrix();
		// The coordinates come after the matrix is popped, so they use unscaled screen units and
		// are centred under the element's width.
		if (settings.showCoords) {
			String coords = playerX + ", " + playerY + ", " + playerZ;
			mc.field_71466_p.func_175063_a(coords, iface.getX() + iface.getW() / 2 - mc.field_71466_p.func_78256_a(coords) / 2, iface.getY() + iface.getH() + 2, 16777215);
		}
	}

	private int getColor(ClientWorld world, int x, int z, int fromY) {
		// Walks down the column from fromY to 0 and returns the map colour of the first block
		// whose state passes the check. A column with no such block, or a fromY below 0, gives 0,
		// which is drawn black once full alpha is added.
		for (int y = fromY; y >= 0; y--) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockState state = world.func_180495_p(pos);
			if (!state.func_196958_f())
				return state.func_185909_g(world, pos).field_76291_p;
		}
		return 0;
	}

	/**
	 * The game's rule: a chunk's random from the world seed picks one chunk in ten.
	 */
	public static boolean isSlimeChunk(long seed, int chunkX, int chunkZ) {
		// The seed is mixed with both chunk coordinates into a new Random, so the same seed and
		// chunk always give the same answer.
		return new Random(seed + (long) (chunkX * chunkX * 0x4c1906) + (long) (chunkX * 0x5ac0db) + (long) (chunkZ * chunkZ) * 0x4307a7L + (long) (chunkZ * 0x5f24f) ^ 0x3ad8025fL).nextInt(10) == 0;
	}
}
