package xaero.common.minimap;

import com.mojang.blaze3d.platform.GLX;

/**
 * Whether the minimap got the framebuffer that it tries once, outside safe mode.
 */
public class MinimapFBORenderer {

	private boolean triedFBO;
	private boolean loadedFBO;

	public void loadFrameBuffer() {
		triedFBO = true;
		loadedFBO = GLX.isUsingFBOs();
	}

	public boolean isTriedFBO() {
		return triedFBO;
	}

	public boolean isLoadedFBO() {
		return loadedFBO;
	}
}
