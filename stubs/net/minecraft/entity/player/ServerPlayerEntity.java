// Stand-in for the player on the integrated server.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {

	public ServerPlayerEntity(World world, String name) {
		super(world, name);
	}
}
