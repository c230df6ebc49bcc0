// Stand-in for the players on a server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Scans the list, where the game looks players up in a map.
 */
public class PlayerList {

	public final List<ServerPlayerEntity> players = new ArrayList<ServerPlayerEntity>();

	public ServerPlayerEntity func_177451_a(UUID id) {
		for (ServerPlayerEntity player : players)
			if (player.func_110124_au().equals(id))
				return player;
		return null;
	}
}
