// Stand-in for a player's inventory: 36 main slots (0-8 the hotbar), 4 armour slots (0 feet to 3 head), the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {

	public final List<ItemStack> field_70462_a = Arrays.asList(filled(36));
	public final List<ItemStack> field_70460_b = Arrays.asList(filled(4));
	public final List<ItemStack> field_184439_c = Arrays.asList(filled(1));
	public int field_70461_c;

	private static ItemStack[] filled(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
		return stacks;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	public int func_70302_i_() {
		return 41;
	}

	public ItemStack func_70301_a(int index) {
		if (index < 36)
			return field_70462_a.get(index);
		// From index 40 up this gives the off hand, while the game gives an empty stack past 40.
		return index < 40 ? field_70460_b.get(index - 36) : field_184439_c.get(0);
	}
}
