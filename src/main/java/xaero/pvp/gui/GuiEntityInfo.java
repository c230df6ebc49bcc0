/*
 * Settings screen for entity info with nine options, covering stay time, distance, hearts,
 * numbers, armour, the entity model and effects. Its title is read from the translation key after
 * super.init.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TranslationTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.settings.ModOptions;

public class GuiEntityInfo extends GuiSettings{

    public GuiEntityInfo(IXaeroMinimap modMain, Screen parentScreen) {
        super(modMain, new TranslationTextComponent("gui.xaero_entity_info_settings"), parentScreen);
        // The order of this array is the order the options are laid out by GuiSettings.
        options = new ModOptions[]{ModOptions.ENTITY_INFO_STAY, ModOptions.ENTITY_INFO_DISTANCE, ModOptions.ENTITY_INFO_MAX_HEARTS, ModOptions.ENTITY_INFO_NUMBERS,
                ModOptions.ENTITY_INFO_ARMOUR, ModOptions.ENTITY_INFO_ARMOUR_NUMBERS, ModOptions.SHOW_ENTITY_MODEL, ModOptions.ENTITY_INFO_EFFECTS, ModOptions.ENTITY_INFO_EFFECTS_SCALE};
    }
    
    @Override
    public void init(){
    	super.init();
    	screenTitle = title.func_150254_d();
    }
}
