// Stand-in for a stack of items: item, count, damage and enchantments.
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ItemStack {

	public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);

	private final Item item;
	private int count;
	private int damage;
	private final ListNBT enchantments = new ListNBT();

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public boolean func_190926_b() {
		return item == Items.field_190931_a || count <= 0;
	}

	/**
	 * This gives the raw count even when the stack is empty, while the game gives 0 then.
	 */
	public int func_190916_E() {
		return count;
	}

	public int func_77958_k() {
		return item.maxDamage;
	}

	public int func_77952_i() {
		return damage;
	}

	/**
	 * The damage is stored as given, while the game raises negative damage to 0.
	 */
	public void func_196085_b(int damage) {
		this.damage = damage;
	}

	public ITextComponent func_200301_q() {
		return new StringTextComponent(item.name);
	}

	public boolean func_77948_v() {
		return enchantments.size() > 0;
	}

	public ListNBT func_77986_q() {
		return enchantments;
	}

	public void func_77966_a(Enchantment enchantment, int level) {
		CompoundNBT tag = new CompoundNBT();
		tag.func_74778_a("id", enchantment.registryName);
		tag.func_74777_a("lvl", (short) level);
		enchantments.add(tag);
	}
}
