// Stand-in for the game's vertex buffer: keeps the position and texture of four vertices.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {

	final double[] vertices = new double[20];
	int count;

	public void func_181668_a(int mode, VertexFormat format) {
		count = 0;
	}

	public BufferBuilder func_181662_b(double x, double y, double z) {
		vertices[count * 5] = x;
		vertices[count * 5 + 1] = y;
		vertices[count * 5 + 2] = z;
		return this;
	}

	public BufferBuilder func_187315_a(double u, double v) {
		vertices[count * 5 + 3] = u;
		vertices[count * 5 + 4] = v;
		return this;
	}

	public void func_181675_d() {
		count++;
	}
}
