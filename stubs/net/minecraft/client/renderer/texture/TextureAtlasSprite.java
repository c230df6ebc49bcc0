// Stand-in for a sprite on a texture atlas.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {

	public final String name;

	public TextureAtlasSprite(String name) {
		this.name = name;
	}
}
