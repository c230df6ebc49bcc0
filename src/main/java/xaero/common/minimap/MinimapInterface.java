/*
 * Places the minimap on the HUD as an interface element whose width and height both follow the
 * size setting times the processor's pixel size, and whose drawing hands off to the minimap
 * processor before the base element's own drawing.
 */
package xaero.common.minimap;

import xaero.common.IXaeroMinimap;
import xaero.common.interfaces.Interface;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.settings.ModOptions;

/**
 * The minimap element: a square of the size set, in map pixels.
 */
public class MinimapInterface extends Interface {

	private IXaeroMinimap modMain;

	public MinimapInterface(IXaeroMinimap modMain, int id, InterfaceManager interfaces) {
		super(interfaces, "gui.xaero_minimap", id, 100, 100, ModOptions.MINIMAP);
		this.modMain = modMain;
	}

	@Override
	public int getW() {
		// Example: size 100 at pixel size 0.5 gives 50; the cast drops any fraction.
		return (int) (modMain.getSettings().minimapSize * interfaces.getMinimap().getPixelSize());
	}

	@Override
	public int getH() {
		return getW();
	}

	@Override
	public void drawInterface(int width, int height, double scale, float partial) {
		interfaces.getMinimap().drawMinimap(this);
		super.drawInterface(width, height, scale, partial);
	}
}
