package xaero.common.api.spigot.message.out;

import net.minecraft.network.PacketBuffer;

/**
 * A message to the server.
 */
public abstract class OutMessage {

	public abstract void write(PacketBuffer buf);
}
