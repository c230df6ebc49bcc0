// Stand-in for a game key binding: a key and a pressed state, which the game and the mods set.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {

	private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

	private final InputMappings.Input key;
	private boolean pressed;

	public KeyBinding(String description, int keyCode, String category) {
		this.key = InputMappings.func_197954_a(keyCode, 0);
		ALL.add(this);
	}

	public InputMappings.Input getKey() {
		return key;
	}

	public boolean func_151470_d() {
		return pressed;
	}

	public static void func_197980_a(InputMappings.Input key, boolean pressed) {
		for (KeyBinding kb : ALL)
			if (kb.key.equals(key))
				kb.pressed = pressed;
	}

	public static void func_74506_a() {
		for (KeyBinding kb : ALL)
			kb.pressed = false;
	}
}
