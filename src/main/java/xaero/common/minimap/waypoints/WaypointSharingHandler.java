/*
 * Sends one waypoint to the server by wrapping it in an outgoing message on the mod's network
 * channel.
 */
package xaero.common.minimap.waypoints;

import xaero.common.IXaeroMinimap;
import xaero.common.api.spigot.message.out.OutMessageWaypoint;

public class WaypointSharingHandler {

	private IXaeroMinimap modMain;

	public WaypointSharingHandler(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	public void shareWaypoint(Waypoint w) {
		modMain.getNetwork().sendToServer(new OutMessageWaypoint(w));
	}
}
