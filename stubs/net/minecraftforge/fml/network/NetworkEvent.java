// Stand-in for Forge's network event context: work is queued for the game thread.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;

public class NetworkEvent {

	public static class Context {

		private boolean packetHandled;

		public void enqueueWork(Runnable work) {
			Minecraft.func_71410_x().execute(work);
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}
	}
}
