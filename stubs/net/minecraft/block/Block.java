// Stand-in for a game block: its map colour, or none for air.
package net.minecraft.block;

import net.minecraft.block.material.MaterialColor;

public class Block {

	final MaterialColor color;
	private final BlockState defaultState = new BlockState(this);

	public Block(MaterialColor color) {
		this.color = color;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}
}
