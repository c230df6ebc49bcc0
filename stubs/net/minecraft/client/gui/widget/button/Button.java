// Stand-in for a game button: a click runs its action.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;

public class Button extends Widget {

	private final IPressable onPress;

	public Button(int x, int y, int width, int height, String text, IPressable onPress) {
		super(x, y, width, height, text);
		this.onPress = onPress;
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		onPress.onPress(this);
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
