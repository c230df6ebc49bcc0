// Stand-in for a game text.
package net.minecraft.util.text;

public interface ITextComponent {

	String getString();

	default String func_150254_d() {
		return getString();
	}

	default String func_197037_c() {
		return getString();
	}
}
