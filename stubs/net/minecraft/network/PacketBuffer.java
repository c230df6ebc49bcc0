// Stand-in for the game's packet buffer over a Netty buffer; strings are a varint length and UTF-8.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {

	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer writeByte(int value) {
		buf.writeByte(value);
		return this;
	}

	public byte readByte() {
		return buf.readByte();
	}

	public PacketBuffer func_180714_a(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		int length = bytes.length;
		while ((length & -128) != 0) {
			buf.writeByte(length & 127 | 128);
			length >>>= 7;
		}
		buf.writeByte(length);
		buf.writeBytes(bytes);
		return this;
	}

	public String func_150789_c(int maxLength) {
		int length = 0;
		for (int shift = 0;; shift += 7) {
			byte b = buf.readByte();
			length |= (b & 127) << shift;
			if ((b & 128) == 0)
				break;
		}
		// The game throws DecoderException here and also checks the decoded text's length, but
		// this stub does neither.
		if (length > maxLength * 4)
			throw new IllegalStateException("The string is longer than " + maxLength);
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
