package xaero.common.api.spigot.message;

import xaero.common.minimap.waypoints.Waypoint;

/**
 * A waypoint that the server sends.
 */
public class MessageWaypoint {

	public final Waypoint waypoint;

	public MessageWaypoint(Waypoint waypoint) {
		this.waypoint = waypoint;
	}
}
