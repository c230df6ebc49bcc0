/*
 * Settings screen with the two item tooltip options, minimum lines and time, titled after
 * super.init.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TranslationTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.settings.ModOptions;

public class GuiItemTooltip extends GuiSettings{

    public GuiItemTooltip(IXaeroMinimap modMain, Screen parentScreen) {
        super(modMain, new TranslationTextComponent("gui.xaero_entity_tooltip_settings"), parentScreen);
        options = new ModOptions[]{ModOptions.ITEM_TOOLTIP_MIN_LINES, ModOptions.ITEM_TOOLTIP_TIME};
    }
    
    @Override
    public void init(){
    	super.init();
    	screenTitle = title.func_150254_d();
    }
}
