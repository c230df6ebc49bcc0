/*
 * Sizes the box as the widest line plus 6 wide and ten pixels per line plus 4 tall. It is then
 * placed to the right of the cursor, or to its left when it would cross the right edge, and
 * clamped vertically.
 */
package xaero.common.graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.I18n;

/**
 * A help box: the translated text of its key beside the mouse, kept on the screen.
 */
public class CursorBox {

	private final String key;

	public CursorBox(String key) {
		this.key = key;
	}

	public void drawBox(int mouseX, int mouseY, int width, int height) {
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		String[] lines = I18n.func_135052_a(key).split("\n");
		int boxW = 0;
		for (String line : lines)
			boxW = Math.max(boxW, font.func_78256_a(line));
		boxW += 6;
		int boxH = lines.length * 10 + 4;
		int x = mouseX + 10;
		// For example, with width 300, mouseX 250 and a box width of 80, 260 + 80 exceeds 300, so
		// x becomes 250 - 10 - 80 = 160.
		if (x + boxW > width)
			x = Math.max(0, mouseX - 10 - boxW);
		int y = Math.max(0, Math.min(mouseY, height - boxH));
		AbstractGui.fill(x, y, x + boxW, y + boxH, 0xC0000000);
		for (int i = 0; i < lines.length; i++)
			font.func_175063_a(lines[i], x + 3, y + 3 + i * 10, 16777215);
	}
}
