// Stand-in for a creeper: state 1 is about to explode.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class CreeperEntity extends LivingEntity {

	public int state = -1;

	public CreeperEntity(World world) {
		super(world, "Creeper");
	}

	public int func_70832_p() {
		return state;
	}
}
