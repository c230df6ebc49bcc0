// Stand-in for a game world: its entities, its blocks (air where none is set), its seed and whether it is hardcore.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.WorldInfo;

public class World {

	protected final List<Entity> entities = new ArrayList<Entity>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<BlockPos, BlockState>();
	private final long seed;
	private final WorldInfo worldInfo;

	public World(long seed, boolean hardcore) {
		this.seed = seed;
		this.worldInfo = new WorldInfo(hardcore);
	}

	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * This always gives true, while the game gives false when the state is unchanged or the
	 * position is out of range.
	 */
	public boolean func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}

	/**
	 * One above the highest block that is not air.
	 */
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		for (int y = 255; y >= 0; y--)
			if (!func_180495_p(new BlockPos(x, y, z)).func_196958_f())
				return y + 1;
		return 0;
	}

	public long func_72905_C() {
		return seed;
	}

	public WorldInfo func_72912_H() {
		return worldInfo;
	}

	public Entity func_73045_a(int id) {
		for (Entity e : entities)
			if (e.func_145782_y() == id)
				return e;
		return null;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> list = new ArrayList<Entity>();
		for (Entity e : entities)
			if (e != except && e.func_174813_aQ().func_72326_a(box))
				list.add(e);
		return list;
	}
}
