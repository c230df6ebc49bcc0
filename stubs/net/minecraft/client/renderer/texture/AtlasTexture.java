// Stand-in for the game's texture atlases.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class AtlasTexture {

	public static final ResourceLocation field_215264_i = new ResourceLocation("textures/atlas/mob_effects.png");
}
