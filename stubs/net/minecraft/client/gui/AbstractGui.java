// Stand-in for the game's GUI drawing helpers: every fill, blit and text is recorded where it lands.
package net.minecraft.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;

public class AbstractGui {

	public static final ResourceLocation GUI_ICONS_LOCATION = new ResourceLocation("textures/gui/icons.png");

	public static void fill(int x1, int y1, int x2, int y2, int color) {
		Minecraft.func_71410_x().drawn.add("fill " + GlStateManager.place(x1, y1) + "," + GlStateManager.place(x2, y2) + " " + Integer.toHexString(color));
	}

	/**
	 * Size and z are ignored here; only the sprite's name and its placed corner are recorded.
	 */
	public static void blit(int x, int y, int z, int w, int h, TextureAtlasSprite sprite) {
		Minecraft.func_71410_x().drawn.add("sprite " + sprite.name + " @" + GlStateManager.place(x, y));
	}

	public void blit(int x, int y, int u, int v, int w, int h) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.drawn.add("blit " + mc.func_110434_K().bound + " " + u + "," + v + " @" + GlStateManager.place(x, y));
	}

	public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
		font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
	}
}
