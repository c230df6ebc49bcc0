// Stand-in for the screen the game shows when the player dies.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class DeathScreen extends Screen {

	public DeathScreen(ITextComponent causeOfDeath) {
		super(new StringTextComponent("You died!"));
	}
}
