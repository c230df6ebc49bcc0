// Stand-in for the game's GL capabilities: whether framebuffers work on this machine.
package com.mojang.blaze3d.platform;

public class GLX {

	public static boolean framebuffers = true;

	public static boolean isUsingFBOs() {
		return framebuffers;
	}
}
