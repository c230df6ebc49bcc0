// Stand-in for the game's keyboard mappings: which physical keys are held.
package net.minecraft.client.util;

import java.util.HashSet;
import java.util.Set;

public class InputMappings {

	/** the key codes held on the keyboard */
	public static final Set<Integer> held = new HashSet<Integer>();

	public static boolean func_216506_a(long window, int key) {
		return held.contains(key);
	}

	public static Input func_197954_a(int keyCode, int scanCode) {
		return new Input(keyCode);
	}

	public static class Input {

		private final int keyCode;

		private Input(int keyCode) {
			this.keyCode = keyCode;
		}

		public int func_197937_c() {
			return keyCode;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Input && ((Input) o).keyCode == keyCode;
		}

		@Override
		public int hashCode() {
			return keyCode;
		}
	}
}
