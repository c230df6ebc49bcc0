// Stand-in for a game screen: its buttons, mouse and key input, and item tooltips.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Screen extends AbstractGui {

	protected final ITextComponent title;
	public int width, height;
	protected Minecraft minecraft;
	protected FontRenderer font;
	protected final List<Widget> buttons = new ArrayList<Widget>();

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.field_71466_p;
		this.width = width;
		this.height = height;
		buttons.clear();
		init();
	}

	protected void init() {
	}

	protected <T extends Widget> T addButton(T button) {
		buttons.add(button);
		return button;
	}

	public void render(int mouseX, int mouseY, float partialTicks) {
		for (Widget b : buttons)
			b.render(mouseX, mouseY, partialTicks);
	}

	public void renderBackground() {
	}

	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Escape always closes here, while the game first asks shouldCloseOnEsc and passes other
		// keys to the focused child.
		if (key == 256) {
			onClose();
			return true;
		}
		return false;
	}

	public void onClose() {
		minecraft.func_147108_a(null);
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (Widget b : new ArrayList<Widget>(buttons))
			if (b.mouseClicked(mouseX, mouseY, button))
				return true;
		return false;
	}

	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		// This is always false here; the game passes releases and drags on to its widgets.
		return false;
	}

	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		return false;
	}

	/**
	 * The item's name, then a line for each enchantment.
	 */
	public List<String> getTooltipFromItem(ItemStack stack) {
		// Only the name and enchantments here, unlike the game's full item tooltip.
		List<String> lines = new ArrayList<String>();
		lines.add(stack.func_200301_q().func_150254_d());
		ListNBT enchantments = stack.func_77986_q();
		for (int i = 0; i < enchantments.size(); i++)
			lines.add(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(enchantments.func_150305_b(i).func_74779_i("id"))).func_200305_d(enchantments.func_150305_b(i).func_74765_d("lvl")).getString());
		return lines;
	}
}
