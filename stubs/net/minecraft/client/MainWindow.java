// Stand-in for the game window: its scaled size and GUI scale.
package net.minecraft.client;

public class MainWindow {

	public int scaledWidth = 427, scaledHeight = 240;
	public double guiScale = 2;

	public int func_198107_o() {
		return scaledWidth;
	}

	public int func_198087_p() {
		return scaledHeight;
	}

	public double func_198100_s() {
		return guiScale;
	}

	public long func_198092_i() {
		return 1L;
	}
}
