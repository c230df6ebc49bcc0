// Stand-in for the game's GL state: the colour set is recorded, and the matrix's moves and scales (not its rotations) place what is drawn; the rest changes nothing drawn.
package com.mojang.blaze3d.platform;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;

public class GlStateManager {

	/** x and y moved, then x and y scaled */
	private static double[] matrix = {0, 0, 1, 1};
	private static final Deque<double[]> pushed = new ArrayDeque<double[]>();

	/** Where the point x,y lands on the screen. */
	public static String place(double x, double y) {
		return Math.round(matrix[0] + matrix[2] * x) + "," + Math.round(matrix[1] + matrix[3] * y);
	}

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
		pushed.push(matrix.clone());
	}

	public static void popMatrix() {
		matrix = pushed.pop();
	}

	public static void translatef(float x, float y, float z) {
		matrix[0] += matrix[2] * x;
		matrix[1] += matrix[3] * y;
	}

	public static void rotatef(float angle, float x, float y, float z) {
	}

	public static void scaled(double x, double y, double z) {
		matrix[2] *= x;
		matrix[3] *= y;
	}
}
