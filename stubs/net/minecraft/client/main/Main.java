// Stand-in for the game's start: Forge loads the mod, the main menu shows, a player enters a small world, then one client tick and one HUD frame run and what was drawn is printed.
package net.minecraft.client.main;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.ModLoader;

public class Main {

	public static void main(String[] args) throws Exception {
		Minecraft mc = new Minecraft();
		ModLoader.loadMod("xaero.pvp.BetterPVP");
		mc.func_147108_a(new MainMenuScreen());
		joinWorld(mc);
		mc.func_71407_l();
		mc.field_71456_v.func_175180_a(0);
		for (String line : mc.drawn)
			System.out.println(line);
	}

	/**
	 * A singleplayer world of grass around the origin, with the player standing on it.
	 */
	public static ClientPlayerEntity joinWorld(Minecraft mc) {
		ClientWorld world = new ClientWorld(12345L, false);
		for (int x = -32; x < 32; x++)
			for (int z = -32; z < 32; z++)
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_196658_i.func_176223_P());
		ClientPlayerEntity player = new ClientPlayerEntity(world, "Player");
		player.func_70107_b(0.5, 64, 0.5);
		ServerPlayerEntity serverPlayer = new ServerPlayerEntity(world, "Player");
		serverPlayer.uuid = player.uuid;
		mc.integratedServer = new IntegratedServer("New World");
		mc.integratedServer.func_184103_al().players.add(serverPlayer);
		mc.field_71441_e = world;
		mc.field_71439_g = player;
		world.func_217411_a(player.func_145782_y(), player);
		mc.func_147108_a(null);
		return player;
	}
}
