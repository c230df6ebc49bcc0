/*
 * Keeps the game's options screen unchanged and adds one more button, 150 pixels wide and labelled
 * from buttonKey, that opens modScreen.
 */
package xaero.common.gui;

import net.minecraft.client.GameSettings;
import net.minecraft.client.gui.screen.OptionsScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;

/**
 * The game's Options screen with one more button, which opens the mod's settings.
 */
public class MyOptions extends OptionsScreen {

	private final String buttonKey;
	private final Screen modScreen;

	public MyOptions(String buttonKey, Screen modScreen, Screen parent, GameSettings gameSettings) {
		super(parent, gameSettings);
		this.buttonKey = buttonKey;
		this.modScreen = modScreen;
	}

	@Override
	protected void init() {
		super.init();
		// Placed in the left column at height / 6 + 138, after super.init has laid out the game's
		// own buttons.
		addButton(new Button(width / 2 - 155, height / 6 + 144 - 6, 150, 20, I18n.func_135052_a(buttonKey), b -> minecraft.func_147108_a(modScreen)));
	}
}
