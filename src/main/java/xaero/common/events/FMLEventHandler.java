/*
 * Forwards tick events to the mod. At the start of each client tick it passes the mod's controls
 * to KeyEventHandler, which compares them with the previous tick's states, so the same instance
 * must be kept across ticks. The end of the local player's tick calls an empty hook.
 */
package xaero.common.events;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import xaero.common.IXaeroMinimap;
import xaero.common.controls.event.KeyEventHandler;

/**
 * Ticks: the key bindings are checked on each client tick; the player's tick end has a hook.
 */
public class FMLEventHandler {

	protected IXaeroMinimap modMain;
	private KeyEventHandler keyEventHandler;

	public FMLEventHandler(IXaeroMinimap modMain, KeyEventHandler keyEventHandler) {
		this.modMain = modMain;
		this.keyEventHandler = keyEventHandler;
	}

	@SubscribeEvent
	public void handleClientTickEvent(TickEvent.ClientTickEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		// Skipped while no player exists, such as on the main menu, so no presses or releases are
		// reported there.
		if (event.phase == TickEvent.Phase.START && mc.field_71439_g != null)
			keyEventHandler.onKeyInput(mc, modMain.getControls());
	}

	@SubscribeEvent
	public void handlePlayerTickEvent(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && event.player == Minecraft.func_71410_x().field_71439_g)
			playerTickPostOverridable();
	}

	protected void playerTickPostOverridable() {
	}
}
