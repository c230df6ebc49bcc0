// Stand-in for a block in the world.
package net.minecraft.block;

import net.minecraft.block.material.MaterialColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {

	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	/**
	 * Here air means any block with a null colour.
	 */
	public boolean func_196958_f() {
		return block.color == null;
	}

	public MaterialColor func_185909_g(World world, BlockPos pos) {
		return block.color;
	}
}
