package xaero.common.interfaces;

/**
 * A layout of the HUD elements: a {x, y} row and a {centered, fromRight, flipped} row for each
 * element, in the order that they are added.
 */
public class Preset {

	public final String name;
	public final int[][] positions;
	public final boolean[][] flags;

	public Preset(String name, int[][] positions, boolean[][] flags) {
		this.name = name;
		this.positions = positions;
		this.flags = flags;
	}
}
