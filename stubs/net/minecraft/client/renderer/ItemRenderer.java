// Stand-in for the game's item drawing in GUIs: records each item icon and its count text.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class ItemRenderer {

	public float field_77023_b;

	public void func_180450_b(ItemStack stack, int x, int y) {
		if (!stack.func_190926_b())
			Minecraft.func_71410_x().drawn.add("item " + stack.func_77973_b().name + " @" + x + "," + y);
	}

	public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {
		if (!stack.func_190926_b() && text != null && !text.isEmpty())
			font.func_175063_a(text, x + 17 - font.func_78256_a(text), y + 9, 16777215);
	}
}
