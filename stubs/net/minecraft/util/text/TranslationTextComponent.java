// Stand-in for a translated game text.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TranslationTextComponent implements ITextComponent {

	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		return I18n.func_135052_a(key, args);
	}
}
