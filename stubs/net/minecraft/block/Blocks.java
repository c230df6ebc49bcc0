// Stand-in for the game's blocks, with their map colours.
package net.minecraft.block;

import net.minecraft.block.material.MaterialColor;

public class Blocks {

	public static final Block field_150350_a = new Block(null);
	public static final Block field_150348_b = new Block(new MaterialColor(0x707070));
	public static final Block field_196658_i = new Block(new MaterialColor(0x7FB238));
}
