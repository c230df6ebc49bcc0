// Stand-in for a ray's hit on a block, or its miss.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {

	public final Type type;

	public BlockRayTraceResult(Vec3d hitVec, Type type) {
		super(hitVec);
		this.type = type;
	}
}
