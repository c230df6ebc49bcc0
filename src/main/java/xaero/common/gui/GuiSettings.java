/*
 * Subclasses fill options and screenTitle before init runs. Each button either passes an action
 * option to GuiHelper or cycles the option's value and relabels itself. Closing saves the settings
 * before returning to the parent.
 */
package xaero.common.gui;

import java.io.IOException;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.ITextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.settings.ModOptions;

/**
 * The base of every settings page: one button for each of the options in two columns, and Done.
 */
public class GuiSettings extends Screen {

	protected IXaeroMinimap modMain;
	protected Screen parentGuiScreen;
	protected String screenTitle = "";
	protected ModOptions[] options = new ModOptions[0];

	public GuiSettings(IXaeroMinimap modMain, ITextComponent title, Screen parentGuiScreen) {
		super(title);
		this.modMain = modMain;
		this.parentGuiScreen = parentGuiScreen;
	}

	@Override
	public void init() {
		for (int i = 0; i < options.length; i++) {
			ModOptions option = options[i];
			// Even indexes go in the left column and odd ones in the right, two to each 24-pixel
			// row. For example, option 3 sits at width / 2 + 5, height / 7 + 24.
			addButton(new MySmallButton(i, width / 2 - 155 + i % 2 * 160, height / 7 + 24 * (i / 2), option.getButtonText(), b -> {
				if (option.isAction()) {
					modMain.getGuiHelper().openSettingsGui(option);
				} else {
					modMain.getSettings().setOptionValue(option);
					b.setMessage(option.getButtonText());
				}
			}));
		}
		// Done sits at row 7's offset, so up to 14 options fit above it.
		addButton(new Button(width / 2 - 100, height / 7 + 168, 200, 20, I18n.func_135052_a("gui.done"), b -> onClose()));
	}

	@Override
	public void onClose() {
		try {
			modMain.getSettings().saveSettings();
		} catch (IOException e) {
			e.printStackTrace();
		}
		minecraft.func_147108_a(parentGuiScreen);
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		renderBackground();
		drawCenteredString(font, screenTitle, width / 2, 20, 16777215);
		super.render(mouseX, mouseY, partialTicks);
	}
}
