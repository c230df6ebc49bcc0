/*
 * Keeps the HUD elements in the order they were added, along with the presets, the minimap
 * processor, and which element is selected or dragged. The constructor loads the presets and then
 * the elements through the loader, and places the elements by the first preset. Screens change the
 * selection and drag state, and the renderer calls update each frame.
 */
package xaero.common.interfaces;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import xaero.common.IXaeroMinimap;
import xaero.common.minimap.MinimapProcessor;

/**
 * Holds the HUD elements and the presets that place them; the first preset is the default.
 */
public class InterfaceManager {

	protected IXaeroMinimap modMain;
	private final List<Interface> interfaces = new ArrayList<Interface>();
	private final List<Preset> presets = new ArrayList<Preset>();
	private final MinimapProcessor minimap;
	/**
	 * -1 means none, for both the selection and the drag.
	 */
	private int selectedId = -1;
	private int draggingId = -1;

	public InterfaceManager(IXaeroMinimap modMain, IInterfaceLoader loader) throws IOException {
		this.modMain = modMain;
		this.minimap = new MinimapProcessor(modMain);
		loader.loadPresets(this);
		loader.load(modMain, this);
		if (!presets.isEmpty())
			applyPreset(presets.get(0));
	}

	public void add(Interface i) {
		interfaces.add(i);
	}

	public void addPreset(Preset preset) {
		presets.add(preset);
	}

	public int getNextId() {
		// An id is the list size at the moment of the call, so it matches the list index when
		// taken just before add; GuiEditMode depends on this.
		return interfaces.size();
	}

	public List<Interface> getInterfaces() {
		return interfaces;
	}

	public List<Preset> getPresets() {
		return presets;
	}

	public void applyPreset(Preset preset) {
		// Stops at whichever is shorter. For example, a preset with three rows leaves elements 3
		// and up where they were. flags must have a row for each row of positions.
		for (int i = 0; i < interfaces.size() && i < preset.positions.length; i++) {
			Interface element = interfaces.get(i);
			element.x = preset.positions[i][0];
			element.y = preset.positions[i][1];
			element.centered = preset.flags[i][0];
			element.fromRight = preset.flags[i][1];
			element.flipped = preset.flags[i][2];
		}
	}

	public int getSelectedId() {
		return selectedId;
	}

	public void setSelectedId(int selectedId) {
		this.selectedId = selectedId;
	}

	public int getDraggingId() {
		return draggingId;
	}

	public void setDraggingId(int draggingId) {
		this.draggingId = draggingId;
	}

	public MinimapProcessor getMinimap() {
		return minimap;
	}

	/**
	 * Runs once a frame, before the elements are drawn.
	 */
	public void update() {
		updateBlinkingOverridable();
	}

	protected void updateBlinkingOverridable() {
	}
}
