/*
 * Shows the given message and the latest version reported through modMain. One button opens the
 * update link and the other closes the screen.
 */
package xaero.common.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;

import xaero.common.IXaeroMinimap;

/**
 * Tells that a newer version is out, with the link to it.
 */
public class GuiUpdate extends Screen {

	private IXaeroMinimap modMain;
	private String text;

	public GuiUpdate(IXaeroMinimap modMain, String text) {
		super(new StringTextComponent(text));
		this.modMain = modMain;
		this.text = text;
	}

	@Override
	protected void init() {
		// The link is read from getUpdateLink at each press, not when the screen is built.
		addButton(new Button(width / 2 - 100, height / 4 + 96, 200, 20, I18n.func_135052_a("gui.xaero_download_update"), b -> Util.func_110647_a().func_195640_a(modMain.getUpdateLink())));
		// Close uses the screen's own onClose, since no parent screen is kept.
		addButton(new Button(width / 2 - 100, height / 4 + 120, 200, 20, I18n.func_135052_a("gui.xaero_close"), b -> onClose()));
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		renderBackground();
		drawCenteredString(font, text, width / 2, height / 4 + 40, 16777215);
		// The latest version fills the translation's single argument.
		drawCenteredString(font, I18n.func_135052_a("gui.xaero_latest_version", modMain.getLatestVersion()), width / 2, height / 4 + 60, 16777215);
		super.render(mouseX, mouseY, partialTicks);
	}
}
