/*
 * Adjusts the vanilla overlay and handles the update notice. Before the hotbar is drawn with
 * armour shown, the stack from func_184592_cb is saved and index 0 of field_184439_c is emptied.
 * drawPost puts the saved stack back after the next overlay Post event. The playerOffhandBackup
 * field links these two handlers.
 */
package xaero.pvp.events;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import xaero.common.events.ForgeEventHandler;
import xaero.common.gui.GuiUpdate;
import xaero.patreon.GuiUpdateAll;
import xaero.patreon.Patreon4;
import xaero.pvp.BetterPVP;

public class BPVPEvents extends ForgeEventHandler{

    private BetterPVP modMain;

    public BPVPEvents(BetterPVP modMain) {
        super(modMain);
        this.modMain = modMain;
    }
    
    // offhand item held aside while the hotbar is drawn, restored in drawPost
    private ItemStack playerOffhandBackup = null;
    
    @Override
    protected void handleRenderGameOverlayEventPreOverridable(RenderGameOverlayEvent.Pre event) {
    	super.handleRenderGameOverlayEventPreOverridable(event);
    	// The potion icons are cancelled whenever show effects is on.
    	if(event.getType() == RenderGameOverlayEvent.ElementType.POTION_ICONS)
    		event.setCanceled(modMain.getBPVPSettings().getShowEffects());
    	
    	if(event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR && modMain.getBPVPSettings().getShowArmor()) {
    		// The null check stops a second hotbar Pre event, arriving before the restore, from
    		// saving the emptied stack over the real one.
    		if(playerOffhandBackup == null) {
	    		playerOffhandBackup = Minecraft.func_71410_x().field_71439_g.func_184592_cb();
	    		Minecraft.func_71410_x().field_71439_g.field_71071_by.field_184439_c.set(0, ItemStack.field_190927_a);
    		}
    	}
    }
    
    @SubscribeEvent
    protected void drawPost(RenderGameOverlayEvent.Post event)
    {
    	// Runs on any Post event, then restores and clears the backup so the next hotbar draw
    	// takes a fresh copy.
    	if(playerOffhandBackup !=null) {
	    	Minecraft.func_71410_x().field_71439_g.field_71071_by.field_184439_c.set(0, playerOffhandBackup);
	    	playerOffhandBackup = null;
    	}
    }
    
    @Override
    protected void onOutdatedOverridable() {
    	// A Patreon4.patronPledge of 5 or more gets GuiUpdateAll; any lower value gets a GuiUpdate
    	// with a fixed message.
    	if(Patreon4.patronPledge>=5)
            Minecraft.func_71410_x().func_147108_a(new GuiUpdateAll());
        else
            Minecraft.func_71410_x().func_147108_a(new GuiUpdate(modMain, "A newer version of Better PVP mod is available!"));
        System.out.println("Better PVP is outdated!");
    }
}
