package xaero.common.api.spigot.message.out;

import net.minecraft.network.PacketBuffer;

import xaero.common.minimap.waypoints.Waypoint;

/**
 * A waypoint shared with the server, in the layout that the server sends waypoints in.
 */
public class OutMessageWaypoint extends OutMessage {

	private final Waypoint waypoint;

	public OutMessageWaypoint(Waypoint waypoint) {
		this.waypoint = waypoint;
	}

	@Override
	public void write(PacketBuffer buf) {
		waypoint.write(buf);
	}
}
