// Stand-in for a vertex format of the game.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
