// Stand-in for the game's yes/no screen.
package net.minecraft.client.gui.screen;

import java.util.function.Consumer;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.ITextComponent;

public class ConfirmScreen extends Screen {

	private final Consumer<Boolean> callback;
	private final ITextComponent message;

	public ConfirmScreen(Consumer<Boolean> callback, ITextComponent title, ITextComponent message) {
		super(title);
		this.callback = callback;
		this.message = message;
	}

	@Override
	protected void init() {
		addButton(new Button(width / 2 - 155, height / 6 + 96, 150, 20, I18n.func_135052_a("gui.yes"), b -> callback.accept(true)));
		addButton(new Button(width / 2 + 5, height / 6 + 96, 150, 20, I18n.func_135052_a("gui.no"), b -> callback.accept(false)));
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		drawCenteredString(font, title.func_150254_d(), width / 2, 70, 16777215);
		// The message is drawn as one line here; the game wraps it over several lines.
		drawCenteredString(font, message.func_150254_d(), width / 2, 90, 16777215);
		super.render(mouseX, mouseY, partialTicks);
	}
}
