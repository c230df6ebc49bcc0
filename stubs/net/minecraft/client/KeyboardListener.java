// Stand-in for the game's keyboard input: a key event holds or lets go of a physical key and presses its bindings.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;

public class KeyboardListener {

	private final Minecraft mc;

	public KeyboardListener(Minecraft mc) {
		this.mc = mc;
	}

	/**
	 * action 1 presses the key, 0 releases it; with a screen open a press goes to the screen.
	 */
	public void func_197961_a(long window, int key, int scanCode, int action, int modifiers) {
		InputMappings.Input input = InputMappings.func_197954_a(key, scanCode);
		if (action == 0) {
			InputMappings.held.remove(key);
			KeyBinding.func_197980_a(input, false);
		} else {
			InputMappings.held.add(key);
			if (mc.field_71462_r != null)
				mc.field_71462_r.keyPressed(key, scanCode, modifiers);
			else
				KeyBinding.func_197980_a(input, true);
		}
	}
}
