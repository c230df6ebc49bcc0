/*
 * Toggles a shared blink flag at most every 500 ms whenever the inherited blink update calls this
 * override, and exposes the vanilla inventory texture location.
 */
package xaero.pvp.interfaces;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

import xaero.common.IXaeroMinimap;
import xaero.common.interfaces.IInterfaceLoader;
import xaero.common.interfaces.InterfaceManager;

public class BPVPInterfaceHandler extends InterfaceManager {

	public BPVPInterfaceHandler(IXaeroMinimap modMain, IInterfaceLoader loader) throws IOException {
		super(modMain, loader);
	}
	
	public static boolean blinking = true;
	private static long lastBlink = 0L;
	
	public static final ResourceLocation invtextures = new ResourceLocation("textures/gui/container/inventory.png");
	
	@Override
	protected void updateBlinkingOverridable() {
		// Timer and flag are static, so all instances share one toggle; lastBlink starts at 0, so
		// the first call flips true to false.
		if(System.currentTimeMillis() - lastBlink >= 500){
			lastBlink = System.currentTimeMillis();
			blinking = !blinking;
		}
	}

}
