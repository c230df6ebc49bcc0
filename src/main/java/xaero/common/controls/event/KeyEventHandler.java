package xaero.common.controls.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import xaero.common.controls.ControlsHandler;

/**
 * Compares each watched binding with the last tick and passes a change on as a press or a
 * release. The game's sneak binding is watched too.
 */
public class KeyEventHandler {

	private final Map<KeyBinding, Boolean> lastStates = new HashMap<KeyBinding, Boolean>();

	public void onKeyInput(Minecraft mc, ControlsHandler controls) {
		List<KeyBinding> watched = new ArrayList<KeyBinding>(controls.keybindings);
		watched.add(mc.field_71474_y.field_74311_E);
		for (KeyBinding kb : watched) {
			// the sneak key counts as released when let go, not when a screen lets go of its binding
			boolean down = kb == mc.field_71474_y.field_74311_E ? controls.isDown(kb) : kb.func_151470_d();
			Boolean last = lastStates.put(kb, down);
			if (down == (last != null && last))
				continue;
			if (down)
				controls.keyDown(kb);
			else
				controls.keyUp(kb);
		}
	}
}
