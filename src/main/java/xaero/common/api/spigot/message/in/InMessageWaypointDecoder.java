/*
 * Reads one incoming waypoint packet by passing the buffer to Waypoint.read and wrapping the
 * result in a MessageWaypoint for the consumer.
 */
package xaero.common.api.spigot.message.in;

import java.util.function.Function;

import net.minecraft.network.PacketBuffer;

import xaero.common.api.spigot.message.MessageWaypoint;
import xaero.common.minimap.waypoints.Waypoint;

public class InMessageWaypointDecoder implements Function<PacketBuffer, MessageWaypoint> {

	@Override
	public MessageWaypoint apply(PacketBuffer buf) {
		return new MessageWaypoint(Waypoint.read(buf));
	}
}
