// Stand-in for the singleplayer server: its world folder's name and its players.
package net.minecraft.server.integrated;

import net.minecraft.server.management.PlayerList;

public class IntegratedServer {

	private final String folderName;
	private final PlayerList playerList = new PlayerList();

	public IntegratedServer(String folderName) {
		this.folderName = folderName;
	}

	public String func_71270_I() {
		return folderName;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}
}
