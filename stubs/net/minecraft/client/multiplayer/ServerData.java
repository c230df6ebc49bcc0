// Stand-in for the entry of the server that the client is on.
package net.minecraft.client.multiplayer;

public class ServerData {

	public String field_78845_b;

	public ServerData(String ip) {
		this.field_78845_b = ip;
	}
}
