// Stand-in for a flying arrow and the id of who shot it.
package net.minecraft.entity.projectile;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ArrowEntity extends Entity {

	public UUID field_70250_c;

	public ArrowEntity(World world) {
		super(world, "Arrow");
	}
}
