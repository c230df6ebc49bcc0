// Stand-in for the game's texture manager: a texture of the mod's namespace must be on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) {
		if (location.func_110624_b().equals("xaerobetterpvp") && TextureManager.class.getResource("/assets/xaerobetterpvp/" + location.func_110623_a()) == null)
			throw new IllegalStateException("Missing texture " + location);
		bound = location;
	}
}
