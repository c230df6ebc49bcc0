/*
 * Encodes any outgoing message by letting the message write itself into the buffer.
 */
package xaero.common.api.spigot.message.out;

import java.util.function.BiConsumer;

import net.minecraft.network.PacketBuffer;

public class OutMessageWaypointEncoder<T extends OutMessage> implements BiConsumer<T, PacketBuffer> {

	@Override
	public void accept(T message, PacketBuffer buf) {
		message.write(buf);
	}
}
