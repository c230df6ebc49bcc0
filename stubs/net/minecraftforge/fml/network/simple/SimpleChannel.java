// Stand-in for Forge's message channel: what is sent to the server is encoded and kept; bytes from the server are decoded and handled.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {

	private final ResourceLocation name;
	private final Map<Integer, Object[]> byIndex = new HashMap<Integer, Object[]>();
	private final Map<Class<?>, Integer> byClass = new HashMap<Class<?>, Integer>();
	/** the bytes sent to the server: the message's index, then the message */
	public final List<ByteBuf> sentToServer = new ArrayList<ByteBuf>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		byIndex.put(index, new Object[] {encoder, decoder, messageConsumer});
		byClass.put(messageType, index);
	}

	@SuppressWarnings("unchecked")
	public <MSG> void sendToServer(MSG message) {
		int index = byClass.get(message.getClass());
		ByteBuf buf = Unpooled.buffer();
		PacketBuffer packet = new PacketBuffer(buf);
		packet.writeByte(index);
		((BiConsumer<MSG, PacketBuffer>) byIndex.get(index)[0]).accept(message, packet);
		sentToServer.add(buf);
	}

	/**
	 * What the game's connection does with a packet of this channel from the server.
	 */
	@SuppressWarnings("unchecked")
	public void receiveFromServer(ByteBuf bytes) {
		PacketBuffer packet = new PacketBuffer(bytes);
		Object[] message = byIndex.get((int) packet.readByte());
		Object decoded = ((Function<PacketBuffer, Object>) message[1]).apply(packet);
		NetworkEvent.Context context = new NetworkEvent.Context();
		((BiConsumer<Object, Supplier<NetworkEvent.Context>>) message[2]).accept(decoded, () -> context);
	}
}
