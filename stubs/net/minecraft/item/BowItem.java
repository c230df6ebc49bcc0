// Stand-in for the bow item.
package net.minecraft.item;

public class BowItem extends Item {

	public BowItem(String name, int maxDamage) {
		super(name, maxDamage, null);
	}
}
