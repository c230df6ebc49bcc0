// Stand-in for the game's GL state: the colour set is recorded, the rest changes nothing drawn.
package com.mojang.blaze3d.platform;

import net.minecraft.client.Minecraft;

public class GlStateManager {

	public static void color4f(float r, float g, float b, float a) {
		Minecraft.func_71410_x().drawn.add("color " + r + "," + g + "," + b + "," + a);
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void enableColorMaterial() {
	}

	public static void disableRescaleNormal() {
	}

	public static void disableTexture() {
	}

	public static void activeTexture(int texture) {
	}

	public static void pushMatrix() {
	}

	public static void popMatrix() {
	}

	public static void translatef(float x, float y, float z) {
	}

	public static void rotatef(float angle, float x, float y, float z) {
	}

	public static void scaled(double x, double y, double z) {
	}
}
