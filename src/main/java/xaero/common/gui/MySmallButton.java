/*
 * A 150 by 20 button that keeps an id; GuiSettings passes the option index.
 */
package xaero.common.gui;

import net.minecraft.client.gui.widget.button.Button;

public class MySmallButton extends Button {

	public final int id;

	public MySmallButton(int id, int x, int y, String text, Button.IPressable onPress) {
		super(x, y, 150, 20, text, onPress);
		this.id = id;
	}
}
