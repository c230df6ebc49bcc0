// Stand-in for the game's tessellator: drawing records each quad's box and texture corner.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class Tessellator {

	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();

	public static Tessellator func_178181_a() {
		return INSTANCE;
	}

	public BufferBuilder func_178180_c() {
		return buffer;
	}

	public void func_78381_a() {
		// Only the first four vertices count here; the game draws the whole buffer.
		double[] v = buffer.vertices;
		double minX = Math.min(v[0], v[5]), minY = Math.min(v[1], v[11]), minU = Math.min(v[3], v[8]), minV = Math.min(v[4], v[14]);
		Minecraft.func_71410_x().drawn.add("quad " + (int) minX + "," + (int) minY + " tex " + Math.round(minU * 256) + "," + Math.round(minV * 256) + (v[3] > v[8] ? " mirrored" : ""));
		buffer.count = 0;
	}
}
