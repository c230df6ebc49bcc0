// Stand-in for the game's Options screen: only its Done button.
package net.minecraft.client.gui.screen;

import net.minecraft.client.GameSettings;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.StringTextComponent;

public class OptionsScreen extends Screen {

	private final Screen parent;

	public OptionsScreen(Screen parent, GameSettings settings) {
		super(new StringTextComponent("Options"));
		this.parent = parent;
	}

	@Override
	protected void init() {
		// Only Done here; the game's screen has many option buttons.
		addButton(new Button(width / 2 - 100, height / 6 + 168, 200, 20, I18n.func_135052_a("gui.done"), b -> minecraft.func_147108_a(parent)));
	}
}
