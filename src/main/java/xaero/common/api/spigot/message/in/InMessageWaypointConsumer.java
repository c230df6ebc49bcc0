package xaero.common.api.spigot.message.in;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraftforge.fml.network.NetworkEvent;

import xaero.common.api.spigot.message.MessageWaypoint;
import xaero.common.minimap.waypoints.WaypointsManager;

/**
 * Adds a waypoint from the server to the current world's, on the game thread.
 */
public class InMessageWaypointConsumer implements BiConsumer<MessageWaypoint, Supplier<NetworkEvent.Context>> {

	@Override
	public void accept(MessageWaypoint message, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(() -> WaypointsManager.getInstance().addWaypoint(message.waypoint));
		context.get().setPacketHandled(true);
	}
}
