// Stand-in for a GUI widget: its place, label and state; drawing records the label.
package net.minecraft.client.gui.widget;

import net.minecraft.client.Minecraft;

public abstract class Widget {

	public int x, y;
	protected int width, height;
	public boolean active = true;
	public boolean visible = true;
	private String message;

	public Widget(int x, int y, int width, int height, String message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void render(int mouseX, int mouseY, float partialTicks) {
		if (visible)
			Minecraft.func_71410_x().drawn.add("button " + message + " @" + x + "," + y + (active ? "" : " inactive"));
	}

	public void onClick(double mouseX, double mouseY) {
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (!active || !visible || button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height)
			return false;
		// No click sound plays here, unlike the game's widgets.
		onClick(mouseX, mouseY);
		return true;
	}
}
