// Stand-in for an item's food value.
package net.minecraft.item;

public class Food {

	private final int healing;

	public Food(int healing) {
		this.healing = healing;
	}

	public int func_221466_a() {
		return healing;
	}
}
