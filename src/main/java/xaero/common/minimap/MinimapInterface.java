package xaero.common.minimap;

import net.minecraft.client.Minecraft;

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
		return (int) (modMain.getSettings().minimapSize * modMain.getSettings().getMinimapScale() / Minecraft.func_71410_x().field_195558_d.func_198100_s());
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
