// Stand-in for the game's height maps.
package net.minecraft.world.gen;

public class Heightmap {

	public enum Type {
		WORLD_SURFACE
	}
}
