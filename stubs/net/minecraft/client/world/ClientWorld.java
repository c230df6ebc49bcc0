// Stand-in for the client's world: adding an entity posts Forge's join event.
package net.minecraft.client.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class ClientWorld extends World {

	public ClientWorld(long seed, boolean hardcore) {
		super(seed, hardcore);
	}

	public Iterable<Entity> func_217416_b() {
		return entities;
	}

	public void func_217411_a(int entityId, Entity entity) {
		entities.add(entity);
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
	}
}
