/*
 * Draws the waypoints as 12-pixel rows from y 32 and maps a click back to its row to choose one.
 * The delete and share buttons act on that choice and are enabled only while one is chosen.
 */
package xaero.common.gui;

import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.TranslationTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.minimap.waypoints.Waypoint;

/**
 * Lists the world's waypoints; a clicked one can be deleted or shared with the server.
 */
public class GuiWaypoints extends Screen {

	private IXaeroMinimap modMain;
	private Screen parent;
	/**
	 * Compared by identity when the marker is drawn; cleared after a delete.
	 */
	private Waypoint selected;
	private Button deleteButton, shareButton;

	public GuiWaypoints(IXaeroMinimap modMain, Screen parent) {
		super(new TranslationTextComponent("gui.xaero_waypoints"));
		this.modMain = modMain;
		this.parent = parent;
	}

	@Override
	protected void init() {
		deleteButton = addButton(new Button(width / 2 - 154, height - 28, 100, 20, I18n.func_135052_a("gui.xaero_delete"), b -> {
			modMain.getWaypointsManager().removeWaypoint(selected);
			// Clearing it disables both buttons on the next frame.
			selected = null;
		}));
		shareButton = addButton(new Button(width / 2 - 50, height - 28, 100, 20, I18n.func_135052_a("gui.xaero_share"), b -> modMain.getWaypointSharing().shareWaypoint(selected)));
		addButton(new Button(width / 2 + 54, height - 28, 100, 20, I18n.func_135052_a("gui.done"), b -> onClose()));
	}

	@Override
	public void onClose() {
		minecraft.func_147108_a(parent);
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (super.mouseClicked(mouseX, mouseY, button))
			return true;
		List<Waypoint> waypoints = modMain.getWaypointsManager().getWaypoints();
		// For example, mouseY 55 gives (55 - 30) / 12 = 2, the third waypoint.
		int row = ((int) mouseY - 30) / 12;
		// The mouseY check is needed because integer division rounds toward zero: at mouseY 20 the
		// row would be 0 and would select the first waypoint.
		if (mouseY < 30 || row >= waypoints.size())
			return false;
		selected = waypoints.get(row);
		return true;
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		renderBackground();
		// Refreshed each frame, so delete and share cannot be pressed while no waypoint is chosen.
		deleteButton.active = shareButton.active = selected != null;
		drawCenteredString(font, title.func_150254_d(), width / 2, 10, 16777215);
		List<Waypoint> waypoints = modMain.getWaypointsManager().getWaypoints();
		for (int i = 0; i < waypoints.size(); i++) {
			Waypoint w = waypoints.get(i);
			drawCenteredString(font, (w == selected ? "> " : "") + w.name + " (" + w.x + ", " + w.y + ", " + w.z + ")", width / 2, 32 + i * 12, 16777215);
		}
		super.render(mouseX, mouseY, partialTicks);
	}
}
