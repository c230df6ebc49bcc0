// Stand-in for a game item: its name, maximum damage and food.
package net.minecraft.item;

public class Item {

	public final String name;
	public final int maxDamage;
	private final Food food;

	public Item(String name, int maxDamage, Food food) {
		this.name = name;
		this.maxDamage = maxDamage;
		this.food = food;
	}

	public Food func_219967_s() {
		return food;
	}

	public boolean func_219971_r() {
		return food != null;
	}
}
