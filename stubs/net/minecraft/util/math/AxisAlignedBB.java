// Stand-in for a box: grown, tested for a point and hit by a segment.
package net.minecraft.util.math;

import java.util.Optional;

public class AxisAlignedBB {

	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	/**
	 * Grows the box by the vector on the side that it points to.
	 */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return new AxisAlignedBB(minX + Math.min(0, x), minY + Math.min(0, y), minZ + Math.min(0, z), maxX + Math.max(0, x), maxY + Math.max(0, y), maxZ + Math.max(0, z));
	}

	public boolean func_72318_a(Vec3d v) {
		return v.field_72450_a > minX && v.field_72450_a < maxX && v.field_72448_b > minY && v.field_72448_b < maxY && v.field_72449_c > minZ && v.field_72449_c < maxZ;
	}

	public boolean func_72326_a(AxisAlignedBB o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}

	/**
	 * Where the segment from start to end first enters the box.
	 */
	public Optional<Vec3d> func_216365_b(Vec3d start, Vec3d end) {
		double[] s = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
		double[] d = {end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2]};
		double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (s[i] < min[i] || s[i] > max[i])
					return Optional.empty();
				continue;
			}
			double t1 = (min[i] - s[i]) / d[i], t2 = (max[i] - s[i]) / d[i];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter > exit ? Optional.empty() : Optional.of(new Vec3d(s[0] + d[0] * enter, s[1] + d[1] * enter, s[2] + d[2] * enter));
	}
}
