// Stand-in for Forge's in-game HUD: a frame posts the overlay events around the game's own elements.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

public class IngameGui extends AbstractGui {

	private final Minecraft mc;

	public IngameGui(Minecraft mc) {
		this.mc = mc;
	}

	private boolean pre(ElementType type, float partialTicks) {
		return MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(partialTicks, type));
	}

	private void post(ElementType type, float partialTicks) {
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, type));
	}

	public void func_175180_a(float partialTicks) {
		if (pre(ElementType.ALL, partialTicks))
			return;
		// Only the hotbar and potion icons are handled here; the game's HUD also draws health,
		// crosshair and more.
		if (!pre(ElementType.HOTBAR, partialTicks)) {
			for (int i = 0; i < 9; i++)
				mc.func_175599_af().func_180450_b(mc.field_71439_g.field_71071_by.field_70462_a.get(i), mc.field_195558_d.func_198107_o() / 2 - 88 + i * 20, mc.field_195558_d.func_198087_p() - 19);
			ItemStack offhand = mc.field_71439_g.field_71071_by.field_184439_c.get(0);
			mc.func_175599_af().func_180450_b(offhand, mc.field_195558_d.func_198107_o() / 2 - 117, mc.field_195558_d.func_198087_p() - 19);
			post(ElementType.HOTBAR, partialTicks);
		}
		if (!pre(ElementType.POTION_ICONS, partialTicks)) {
			mc.drawn.add("potion icons " + mc.field_71439_g.func_70651_bq().size());
			post(ElementType.POTION_ICONS, partialTicks);
		}
		post(ElementType.ALL, partialTicks);
	}
}
