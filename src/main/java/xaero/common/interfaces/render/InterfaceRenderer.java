/*
 * Each call first lets InterfaceManager update, then asks each element to draw itself with the
 * window's width, height and scale.
 */
package xaero.common.interfaces.render;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiEditMode;
import xaero.common.interfaces.Interface;
import xaero.common.interfaces.InterfaceManager;

/**
 * Draws the HUD elements once a frame: those whose option is on, and all of them in edit mode.
 */
public class InterfaceRenderer {

	public static final ResourceLocation guiTextures = new ResourceLocation("xaerobetterpvp", "gui/guis.png");

	private IXaeroMinimap modMain;

	public InterfaceRenderer(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	public void renderInterfaces(float partial) {
		Minecraft mc = Minecraft.func_71410_x();
		MainWindow window = mc.field_195558_d;
		InterfaceManager interfaces = modMain.getInterfaces();
		// update runs before any element draws, so its hook can change state for this frame.
		interfaces.update();
		// Edit mode means the current screen is a GuiEditMode, the same test the base Interface
		// uses before drawing its outline box.
		boolean editMode = mc.field_71462_r instanceof GuiEditMode;
		for (Interface i : interfaces.getInterfaces())
			if (editMode || modMain.getSettings().getBooleanValue(i.option))
				i.drawInterface(window.func_198107_o(), window.func_198087_p(), window.func_198100_s(), partial);
	}
}
