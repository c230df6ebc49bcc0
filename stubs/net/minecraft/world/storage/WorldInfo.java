// Stand-in for a world's info.
package net.minecraft.world.storage;

public class WorldInfo {

	private final boolean hardcore;

	public WorldInfo(boolean hardcore) {
		this.hardcore = hardcore;
	}

	public boolean func_76093_s() {
		return hardcore;
	}
}
