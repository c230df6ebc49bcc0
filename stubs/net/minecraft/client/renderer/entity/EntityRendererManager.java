// Stand-in for the game's entity renderer: records each entity drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.entity.Entity;

public class EntityRendererManager {

	public ActiveRenderInfo field_217783_c = new ActiveRenderInfo();

	public void func_178631_a(float playerViewY) {
	}

	public void func_178633_a(boolean renderShadow) {
	}

	/**
	 * Ignores position and angles; records only the entity's display name.
	 */
	public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
		Minecraft.func_71410_x().drawn.add("entity " + entity.func_195051_bN().func_150254_d());
	}
}
