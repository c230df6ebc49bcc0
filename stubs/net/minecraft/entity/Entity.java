// Stand-in for a game entity: its place, last tick's place, turn, size and id; pick casts a ray through the world's blocks.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class Entity {

	private static int nextId;

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70142_S, field_70137_T, field_70136_U;
	public float field_70177_z, field_70125_A;
	public float width = 0.6F, height = 1.8F;
	public String name;
	public int air = 300;
	private final int id = nextId++;
	public UUID uuid = UUID.randomUUID();

	public Entity(World world, String name) {
		this.field_70170_p = world;
		this.name = name;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = field_70142_S = x;
		field_70163_u = field_70137_T = y;
		field_70161_v = field_70136_U = z;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public int func_145782_y() {
		return id;
	}

	public int func_70086_ai() {
		return air;
	}

	public float func_213311_cf() {
		return width;
	}

	public float func_213302_cg() {
		return height;
	}

	public ITextComponent func_195051_bN() {
		return new StringTextComponent(name);
	}

	public boolean func_98034_c(Entity player) {
		return false;
	}

	public boolean func_70067_L() {
		return false;
	}

	public float func_70111_Y() {
		return 0;
	}

	public Entity func_184187_bx() {
		return null;
	}

	public boolean canRiderInteract() {
		return false;
	}

	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(field_70165_t - width / 2, field_70163_u, field_70161_v - width / 2, field_70165_t + width / 2, field_70163_u + height, field_70161_v + width / 2);
	}

	public Vec3d func_174824_e(float partialTicks) {
		// The partialTicks argument is ignored, and the eye sits at 0.85 of the height (1.53 for
		// the default 1.8). The game blends with last tick's place and uses the entity's eye
		// height.
		return new Vec3d(field_70165_t, field_70163_u + height * 0.85, field_70161_v);
	}

	/**
	 * The partialTicks argument is ignored here, while the game blends with last tick's turn
	 * unless it is 1.
	 */
	public Vec3d func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/**
	 * The first block hit within reach, in steps of a tenth of a block; else a miss at the end.
	 */
	public RayTraceResult func_213324_a(double reach, float partialTicks, boolean fluids) {
		Vec3d eyes = func_174824_e(partialTicks), look = func_70676_i(partialTicks);
		for (double d = 0; d <= reach; d += 0.1) {
			Vec3d point = eyes.func_72441_c(look.field_72450_a * d, look.field_72448_b * d, look.field_72449_c * d);
			BlockPos pos = new BlockPos(MathHelper.func_76128_c(point.field_72450_a), MathHelper.func_76128_c(point.field_72448_b), MathHelper.func_76128_c(point.field_72449_c));
			if (!field_70170_p.func_180495_p(pos).func_196958_f())
				return new BlockRayTraceResult(point, RayTraceResult.Type.BLOCK);
		}
		return new BlockRayTraceResult(eyes.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach), RayTraceResult.Type.MISS);
	}
}
