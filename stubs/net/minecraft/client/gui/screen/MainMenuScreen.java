// Stand-in for the game's main menu.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.StringTextComponent;

public class MainMenuScreen extends Screen {

	public MainMenuScreen() {
		super(new StringTextComponent("Main menu"));
	}
}
