// Stand-in for the arrow item.
package net.minecraft.item;

public class ArrowItem extends Item {

	public ArrowItem(String name) {
		super(name, 0, null);
	}
}
