/*
 * Reacts to client events. It draws the HUD each frame, swaps screens as they open, and tells the
 * waypoints manager about deaths and world joins. It also sends the server a handshake on joining
 * and draws waypoint labels in the world. The methods ending in Overridable are hooks for
 * subclasses.
 */
package xaero.common.events;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.DeathScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.OptionsScreen;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import xaero.common.IXaeroMinimap;
import xaero.common.api.spigot.message.out.OutMessageHandshake;
import xaero.common.gui.GuiEditMode;
import xaero.common.gui.MyOptions;
import xaero.common.minimap.waypoints.Waypoint;

public class ForgeEventHandler {

	protected IXaeroMinimap modMain;
	/**
	 * Set the first time the main menu opens while outdated, so this handler shows the notice only
	 * once.
	 */
	private boolean outdatedShown;

	public ForgeEventHandler(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	@SubscribeEvent
	public void handleRenderGameOverlayEventPre(RenderGameOverlayEvent.Pre event) {
		handleRenderGameOverlayEventPreOverridable(event);
	}

	/**
	 * Draws the HUD elements with the whole overlay; edit mode draws them itself.
	 */
	protected void handleRenderGameOverlayEventPreOverridable(RenderGameOverlayEvent.Pre event) {
		Minecraft mc = Minecraft.func_71410_x();
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL && !mc.field_71474_y.field_74319_N && !(mc.field_71462_r instanceof GuiEditMode))
			modMain.getInterfaceRenderer().renderInterfaces(event.getPartialTicks());
	}

	@SubscribeEvent
	public void handleGuiOpen(GuiOpenEvent event) {
		// MyOptions is itself an OptionsScreen, so without the second check the replacement would
		// be replaced again every time it opened.
		if (event.getGui() instanceof OptionsScreen && !(event.getGui() instanceof MyOptions)) {
			event.setGui(modMain.getGuiHelper().getMyOptions());
		} else if (event.getGui() instanceof MainMenuScreen && modMain.isOutdated() && !outdatedShown) {
			outdatedShown = true;
			onOutdatedOverridable();
			// the screen that it opened takes the menu's place
			event.setGui(Minecraft.func_71410_x().field_71462_r);
		} else if (event.getGui() instanceof DeathScreen) {
			modMain.getWaypointsManager().onDeath();
		}
	}

	protected void onOutdatedOverridable() {
	}

	@SubscribeEvent
	public void handleEntityJoinWorld(EntityJoinWorldEvent event) {
		// Only the local player joining triggers onJoinWorld and the handshake; other entities are
		// ignored.
		if (event.getEntity() != Minecraft.func_71410_x().field_71439_g)
			return;
		modMain.getWaypointsManager().onJoinWorld();
		modMain.getNetwork().sendToServer(new OutMessageHandshake());
	}

	/**
	 * Draws the waypoints in the world with their names and distances.
	 */
	@SubscribeEvent
	public void handleRenderWorldLast(RenderWorldLastEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity player = mc.field_71439_g;
		if (player == null || !modMain.getSettings().showWaypoints || !modMain.getSettings().showIngameWaypoints)
			return;
		for (Waypoint w : modMain.getWaypointsManager().getWaypoints()) {
			// A waypoint whose type is not NORMAL is drawn only when the deathpoints setting is
			// on.
			if (w.type != Waypoint.NORMAL && !modMain.getSettings().deathpoints)
				continue;
			// The 0.5 offsets aim at the block centre, and the distance is truncated. For example,
			// a waypoint at (10, 64, 10) seen from (13.5, 64.5, 6.5) gives dx -3, dy 0 and dz 4,
			// so the label reads "name (5m)".
			double dx = w.x + 0.5 - player.field_70165_t, dy = w.y + 0.5 - player.field_70163_u, dz = w.z + 0.5 - player.field_70161_v;
			String text = w.name + " (" + (int) Math.sqrt(dx * dx + dy * dy + dz * dz) + "m)";
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) dx, (float) dy, (float) dz);
			// The negated yaw turns the label toward the player's horizontal view; the scale
			// shrinks the text, and its negative x and y factors flip both axes.
			GlStateManager.rotatef(-player.field_70177_z, 0.0F, 1.0F, 0.0F);
			GlStateManager.scaled(-0.025, -0.025, 0.025);
			// Shifting left by half the text width centres the label on the waypoint.
			mc.field_71466_p.func_175063_a(text, -mc.field_71466_p.func_78256_a(text) / 2, 0, 16777215);
			GlStateManager.popMatrix();
		}
	}
}
