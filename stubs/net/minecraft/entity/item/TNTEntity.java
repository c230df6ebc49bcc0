// Stand-in for lit TNT.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class TNTEntity extends Entity {

	/**
	 * Takes only a world, unlike the game's constructors, which take more.
	 */
	public TNTEntity(World world) {
		super(world, "Primed TNT");
	}
}
