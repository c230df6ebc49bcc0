// Stand-in for the game's font: records each text where it lands; each character is 6 wide.
package net.minecraft.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;

public class FontRenderer {

	public int func_175063_a(String text, float x, float y, int color) {
		Minecraft.func_71410_x().drawn.add("text " + text + " @" + GlStateManager.place((int) x, (int) y));
		return (int) x + func_78256_a(text);
	}

	public int func_78256_a(String text) {
		return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
	}
}
