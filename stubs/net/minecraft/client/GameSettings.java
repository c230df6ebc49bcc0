// Stand-in for the game's options: the game's key bindings and the hide-GUI switch.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {

	public final KeyBinding field_74351_w = new KeyBinding("key.forward", 87, "key.categories.movement");
	public final KeyBinding field_74311_E = new KeyBinding("key.sneak", 340, "key.categories.movement");
	public final KeyBinding field_151444_V = new KeyBinding("key.sprint", 341, "key.categories.movement");
	public final KeyBinding field_74313_G = new KeyBinding("key.use", 70, "key.categories.gameplay");
	/**
	 * Only four bindings here, unlike the game's list of every binding.
	 */
	public KeyBinding[] field_74324_K = {field_74351_w, field_74311_E, field_151444_V, field_74313_G};
	public boolean field_74319_N;
}
