// Stand-in for the paid Patreon service's screen that updates a patron's mods.
package xaero.patreon;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.StringTextComponent;

public class GuiUpdateAll extends Screen {

	public GuiUpdateAll() {
		super(new StringTextComponent("Update all"));
	}
}
