// Stand-in for what a ray hit.
package net.minecraft.util.math;

public abstract class RayTraceResult {

	public enum Type {
		MISS, BLOCK, ENTITY
	}

	protected final Vec3d hitVec;

	protected RayTraceResult(Vec3d hitVec) {
		this.hitVec = hitVec;
	}

	public Vec3d func_216347_e() {
		return hitVec;
	}
}
