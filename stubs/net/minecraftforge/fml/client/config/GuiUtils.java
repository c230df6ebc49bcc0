// Stand-in for Forge's tooltip drawing: the lines are drawn as text beside the given place.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class GuiUtils {

	public static void preItemToolTip(ItemStack stack) {
	}

	public static void drawHoveringText(List<String> textLines, int mouseX, int mouseY, int screenWidth, int screenHeight, int maxTextWidth, FontRenderer font) {
		for (int i = 0; i < textLines.size(); i++)
			font.func_175063_a(textLines.get(i), mouseX + 12, mouseY - 12 + i * 10 + (i > 0 ? 2 : 0), -1);
	}

	public static void postItemToolTip() {
	}
}
