// Stand-in for a living entity: health, absorption, armour, effects, attributes and head and body turns.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class LivingEntity extends Entity {

	public float field_70761_aq, field_70759_as;
	private float health = 20;
	public float absorption;
	public int armour;
	public double maxHealth = 20;
	private final List<EffectInstance> effects = new ArrayList<EffectInstance>();

	public LivingEntity(World world, String name) {
		super(world, name);
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	public float func_110143_aJ() {
		return health;
	}

	/**
	 * The health is stored as given, while the game clamps it between 0 and the maximum.
	 */
	public void func_70606_j(float health) {
		this.health = health;
	}

	public float func_110139_bj() {
		return absorption;
	}

	public int func_70658_aO() {
		return armour;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects;
	}

	public boolean func_195064_c(EffectInstance effect) {
		return effects.add(effect);
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		// Any attribute gives maxHealth here, unlike the game.
		return () -> maxHealth;
	}
}
