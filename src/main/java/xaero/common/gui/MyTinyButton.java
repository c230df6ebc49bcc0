/*
 * A fixed 75 by 20 button with the given position, text and action.
 */
package xaero.common.gui;

import net.minecraft.client.gui.widget.button.Button;

public class MyTinyButton extends Button {

	public MyTinyButton(int x, int y, String text, Button.IPressable onPress) {
		super(x, y, 75, 20, text, onPress);
	}
}
