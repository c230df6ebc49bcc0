// Stand-in for a compound NBT tag: named strings and shorts.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {

	private final Map<String, Object> values = new HashMap<String, Object>();

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public void func_74777_a(String key, short value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	/**
	 * Only a stored short counts here, while the game reads any number tag.
	 */
	public short func_74765_d(String key) {
		Object value = values.get(key);
		return value instanceof Short ? (Short) value : 0;
	}
}
