/*
 * Runs the HUD layout editor. init adds the optional preset button, a click picks the smallest
 * element under the cursor, and a drag moves it through InterfaceManager's dragging id. Closing
 * clears the selection, saves the settings and returns to the parent. Rendering draws every
 * element, since InterfaceRenderer and Interface treat this screen as edit mode.
 */
package xaero.common.gui;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.StringTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.interfaces.Interface;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.interfaces.Preset;

/**
 * Places the HUD elements: drag a box to move it, right-click it for its settings. With
 * presetButton, one button applies the presets in turn.
 */
public class GuiEditMode extends Screen {

	private IXaeroMinimap modMain;
	private Screen parent;
	private String welcomeKey;
	private boolean presetButton;
	/**
	 * Index of the preset that the button applies next. The field outlives init, so reopening or
	 * resizing the screen keeps the place in the cycle.
	 */
	private int nextPreset;
	private int offsetX, offsetY;

	public GuiEditMode(IXaeroMinimap modMain, Screen parent, String welcomeKey, boolean presetButton) {
		super(new StringTextComponent(""));
		this.modMain = modMain;
		this.parent = parent;
		this.welcomeKey = welcomeKey;
		this.presetButton = presetButton;
	}

	@Override
	protected void init() {
		List<Preset> presets = modMain.getInterfaces().getPresets();
		if (presetButton && !presets.isEmpty())
			addButton(new Button(width / 2 - 50, height / 2 + 10, 100, 20, I18n.func_135052_a(presets.get(nextPreset).name), b -> {
				modMain.getInterfaces().applyPreset(presets.get(nextPreset));
				// Wraps around: with three presets, applying index 2 sets nextPreset back to 0,
				// and the label then names preset 0.
				nextPreset = (nextPreset + 1) % presets.size();
				b.setMessage(I18n.func_135052_a(presets.get(nextPreset).name));
			}));
	}

	private Interface getInterfaceAt(double mouseX, double mouseY) {
		// the smallest element under the cursor, so that one lying inside another can be picked
		Interface found = null;
		for (Interface element : modMain.getInterfaces().getInterfaces()) {
			// Because of <=, a later element of equal area wins over an earlier one.
			if (mouseX >= element.getX() && mouseY >= element.getY() && mouseX < element.getX() + element.getW() && mouseY < element.getY() + element.getH()
					&& (found == null || element.getW() * element.getH() <= found.getW() * found.getH()))
				found = element;
		}
		return found;
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (super.mouseClicked(mouseX, mouseY, button))
			return true;
		Interface element = getInterfaceAt(mouseX, mouseY);
		if (element == null)
			return false;
		if (button == 1) {
			modMain.getGuiHelper().openInterfaceSettings(element.id);
			return true;
		}
		modMain.getInterfaces().setSelectedId(element.id);
		modMain.getInterfaces().setDraggingId(element.id);
		// The offset keeps the grab point under the cursor. Grabbing an element at (100, 50) at
		// the point (110, 55) and dragging to (200, 80) moves its corner to (190, 75).
		offsetX = (int) mouseX - element.getX();
		offsetY = (int) mouseY - element.getY();
		return true;
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		InterfaceManager interfaces = modMain.getInterfaces();
		if (interfaces.getDraggingId() == -1)
			return false;
		// The dragging id is used as a list index, so each element's id must equal its place in
		// the list. A centred element keeps its centred x, because getX ignores x in that case.
		interfaces.getInterfaces().get(interfaces.getDraggingId()).move((int) mouseX - offsetX, (int) mouseY - offsetY);
		return true;
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		// Any mouse button's release ends the drag.
		modMain.getInterfaces().setDraggingId(-1);
		return super.mouseReleased(mouseX, mouseY, button);
	}

	@Override
	public void onClose() {
		modMain.getInterfaces().setSelectedId(-1);
		try {
			modMain.getSettings().saveSettings();
		} catch (IOException e) {
			e.printStackTrace();
		}
		minecraft.func_147108_a(parent);
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		modMain.getInterfaceRenderer().renderInterfaces(partialTicks);
		drawCenteredString(font, I18n.func_135052_a(welcomeKey), width / 2, height / 2 - 20, 16777215);
		super.render(mouseX, mouseY, partialTicks);
	}
}
