package xaero.common.api.spigot.message.out;

import net.minecraft.network.PacketBuffer;

/**
 * Tells the server that this client takes its waypoints: the network version.
 */
public class OutMessageHandshake extends OutMessage {

	public static final int NETWORK_VERSION = 1;

	@Override
	public void write(PacketBuffer buf) {
		buf.writeInt(NETWORK_VERSION);
	}
}
