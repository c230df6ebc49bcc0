/*
 * Writes a MessageWaypoint into a packet buffer by delegating to the wrapped waypoint's own write
 * method.
 */
package xaero.common.api.spigot.message.in;

import java.util.function.BiConsumer;

import net.minecraft.network.PacketBuffer;

import xaero.common.api.spigot.message.MessageWaypoint;

public class InMessageWaypointEncoder implements BiConsumer<MessageWaypoint, PacketBuffer> {

	@Override
	public void accept(MessageWaypoint message, PacketBuffer buf) {
		message.waypoint.write(buf);
	}
}
