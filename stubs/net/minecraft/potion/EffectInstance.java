// Stand-in for an effect on an entity: duration in ticks and amplifier; sorted by duration.
package net.minecraft.potion;

public class EffectInstance implements Comparable<EffectInstance> {

	private final Effect effect;
	private final int duration;
	private final int amplifier;

	public EffectInstance(Effect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() {
		return effect;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	public boolean func_205348_f() {
		return true;
	}

	@Override
	public int compareTo(EffectInstance other) {
		return Integer.compare(duration, other.duration);
	}
}
