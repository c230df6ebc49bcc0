// Stand-in for a player: inventory, experience and food; the hands and armour come from the inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {

	public final PlayerInventory field_71071_by = new PlayerInventory();
	public int field_71067_cb;
	public final FoodStats foodStats = new FoodStats();

	/**
	 * Takes a name string where the game's player takes the world and a GameProfile.
	 */
	public PlayerEntity(World world, String name) {
		super(world, name);
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public ItemStack func_184592_cb() {
		return field_71071_by.field_184439_c.get(0);
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : func_184592_cb();
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return func_184592_cb();
		return field_71071_by.field_70460_b.get(slot.ordinal() - 2);
	}
}
