package xaero.common.minimap.waypoints;

import net.minecraft.network.PacketBuffer;

/**
 * A named block position; a deathpoint marks where the player died, an old one a death before.
 */
public class Waypoint {

	public static final int NORMAL = 0, DEATHPOINT = 1, OLD_DEATHPOINT = 2;

	public final String name;
	public final int x, y, z;
	public int type;

	public Waypoint(String name, int x, int y, int z, int type) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}

	/**
	 * The network layout: x, y, z, then the name.
	 */
	public void write(PacketBuffer buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.func_180714_a(name);
	}

	public static Waypoint read(PacketBuffer buf) {
		int x = buf.readInt(), y = buf.readInt(), z = buf.readInt();
		return new Waypoint(buf.func_150789_c(32767), x, y, z, NORMAL);
	}

	/**
	 * The file line: "x:y:z:type:name".
	 */
	@Override
	public String toString() {
		return x + ":" + y + ":" + z + ":" + type + ":" + name;
	}

	public static Waypoint parse(String line) {
		String[] args = line.split(":", 5);
		return new Waypoint(args[4], Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
	}
}
