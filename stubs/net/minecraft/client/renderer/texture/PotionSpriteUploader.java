// Stand-in for the game's effect icon atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.potion.Effect;

public class PotionSpriteUploader {

	public TextureAtlasSprite func_215288_a(Effect effect) {
		return new TextureAtlasSprite(effect.func_76393_a());
	}
}
