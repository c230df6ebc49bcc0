// Stand-in for the game's vertex formats.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {

	public static final VertexFormat field_181707_g = new VertexFormat();
}
