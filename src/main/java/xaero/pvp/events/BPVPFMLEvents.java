/*
 * After each player tick, keeps toggled sneak in effect by pressing field_74311_E again, using the
 * sneak flag from BPVPControlsHandler, but only while no screen is open and keep sneak is enabled.
 */
package xaero.pvp.events;

import net.minecraft.client.Minecraft;

import xaero.common.IXaeroMinimap;
import xaero.common.controls.event.KeyEventHandler;
import xaero.common.events.FMLEventHandler;
import xaero.pvp.BetterPVP;
import xaero.pvp.controls.BPVPControlsHandler;

public class BPVPFMLEvents extends FMLEventHandler{

    private BetterPVP modMain;

    public BPVPFMLEvents(IXaeroMinimap modMain, KeyEventHandler keyEventHandler) {
        super(modMain, keyEventHandler);
        // The cast requires a BetterPVP instance; any other IXaeroMinimap throws
        // ClassCastException.
        this.modMain = (BetterPVP)modMain;
    }

    @Override
    protected void playerTickPostOverridable() {
        BPVPControlsHandler controls = (BPVPControlsHandler) modMain.getControls();
        // field_71462_r being null means no screen is open, so the key is never forced while a
        // menu is up.
        if(Minecraft.func_71410_x().field_71462_r==null && controls.sneak && modMain.getBPVPSettings().getKeepSneak())
            controls.setKeyState(Minecraft.func_71410_x().field_71474_y.field_74311_E, controls.sneak);
    }
}
