package xaero.common.api.spigot.message.out;

import java.util.function.Function;

import net.minecraft.network.PacketBuffer;

/**
 * Messages to the server never come back to the client, so there is nothing to decode.
 */
public class OutMessageWaypointDecoder<T extends OutMessage> implements Function<PacketBuffer, T> {

	@Override
	public T apply(PacketBuffer buf) {
		return null;
	}
}
