package xaero.common.interfaces;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.resources.I18n;

import xaero.common.gui.GuiEditMode;
import xaero.common.settings.ModOptions;

/**
 * A HUD element. x is measured from the left edge, or from the right one when fromRight; a
 * centred element is centred across the screen and takes its centred size. Its place is kept
 * inside the screen.
 */
public class Interface {

	protected InterfaceManager interfaces;
	public final String name;
	public final int id;
	protected final int w, h, wc, hc;
	public final ModOptions option;
	public int x, y;
	public boolean centered, fromRight, flipped;

	public Interface(InterfaceManager interfaces, String name, int id, int w, int h, ModOptions option) {
		this(interfaces, name, id, w, h, w, h, option);
	}

	public Interface(InterfaceManager interfaces, String name, int id, int w, int h, int wc, int hc, ModOptions option) {
		this.interfaces = interfaces;
		this.name = name;
		this.id = id;
		this.w = w;
		this.h = h;
		this.wc = wc;
		this.hc = hc;
		this.option = option;
	}

	private static MainWindow window() {
		return Minecraft.func_71410_x().field_195558_d;
	}

	public int getW() {
		return centered ? wc : w;
	}

	public int getH() {
		return centered ? hc : h;
	}

	public int getX() {
		int screenW = window().func_198107_o();
		int actualX = centered ? (screenW - getW()) / 2 : fromRight ? screenW - x - getW() : x;
		return Math.max(0, Math.min(actualX, screenW - getW()));
	}

	public int getY() {
		return Math.max(0, Math.min(y, window().func_198087_p() - getH()));
	}

	/**
	 * Moves the element so that its top left corner is at the given place on the screen.
	 */
	public void move(int actualX, int actualY) {
		x = fromRight ? window().func_198107_o() - actualX - getW() : actualX;
		y = actualY;
	}

	public boolean isCentered() {
		return centered;
	}

	public boolean isFlipped() {
		return flipped;
	}

	public boolean isFromRight() {
		return fromRight;
	}

	public boolean isFromBottom() {
		return getY() + getH() / 2 > window().func_198087_p() / 2;
	}

	/**
	 * Whether to draw right to left: on the right half of the screen, unless flipped.
	 */
	public boolean shouldFlip(int width) {
		return (getX() + getW() / 2 > width / 2) != flipped;
	}

	public void drawInterface(int width, int height, double scale, float partial) {
		Minecraft mc = Minecraft.func_71410_x();
		if (!(mc.field_71462_r instanceof GuiEditMode))
			return;
		int color = interfaces.getSelectedId() == id ? 0x80FFFFFF : 0x50FFFFFF;
		AbstractGui.fill(getX(), getY(), getX() + getW(), getY() + getH(), color);
		mc.field_71466_p.func_175063_a(I18n.func_135052_a(name), getX() + 2, getY() + 2, 16777215);
	}
}
