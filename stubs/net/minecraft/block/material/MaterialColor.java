// Stand-in for a block's map colour.
package net.minecraft.block.material;

public class MaterialColor {

	public final int field_76291_p;

	public MaterialColor(int color) {
		this.field_76291_p = color;
	}
}
