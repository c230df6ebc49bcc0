// Stand-in for the game's items.
package net.minecraft.item;

public class Items {

	public static final Item field_190931_a = new Item("Air", 0, null);
}
