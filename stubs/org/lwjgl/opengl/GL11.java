// Stand-in for OpenGL 1.1: the colour set is recorded.
package org.lwjgl.opengl;

import com.mojang.blaze3d.platform.GlStateManager;

public class GL11 {

	public static final int GL_QUADS = 7;
	public static final int GL_LIGHTING = 2896;
	public static final int GL_ALPHA_TEST = 3008;

	public static void glColor4f(float r, float g, float b, float a) {
		GlStateManager.color4f(r, g, b, a);
	}

	/**
	 * Empty here; OpenGL itself enables the capability.
	 */
	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}
}
