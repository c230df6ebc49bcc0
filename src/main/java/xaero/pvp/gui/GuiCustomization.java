/*
 * Menu of seven buttons. Each button saves the settings and then opens one interface's settings
 * screen, passing this menu as that screen's parent.
 */
package xaero.pvp.gui;

import java.io.IOException;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.TranslationTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.MySmallButton;

public class GuiCustomization extends GuiSettings {

    public GuiCustomization(IXaeroMinimap modMain, Screen parentScreen) {
        super(modMain, new TranslationTextComponent("gui.xaero_choose_an_interface"), parentScreen);
    }
    
    @Override
    public void init(){
    	super.init();
    	// The title is set after super.init has run.
    	screenTitle = title.func_150254_d();

        // Buttons sit in two columns, the left at width / 2 - 155 and the right at width / 2 + 5,
        // with rows 24 pixels apart starting at height / 7; with width 400 and height 280, the
        // first row lands at x 45 and 205, y 40.
        addButton(new MySmallButton(204, width / 2 - 155, height / 7, I18n.func_135052_a("gui.xaero_minimap"), b ->{
        	 // A failed save only prints the stack trace, and the next screen still opens.
        	 try {
     			modMain.getSettings().saveSettings();
     		} catch (IOException e) {
     			e.printStackTrace();
     		}
        	minecraft.func_147108_a(new GuiMinimap(modMain, this));
        }));
        addButton(new MySmallButton(201, width / 2 + 5, height / 7, I18n.func_135052_a("gui.xaero_armour_status"), b ->{
        	 try {
     			modMain.getSettings().saveSettings();
     		} catch (IOException e) {
     			e.printStackTrace();
     		}
        	minecraft.func_147108_a(new GuiArmour(modMain, this));
        }));
        addButton(new MySmallButton(205, width / 2 - 155, height / 7 + 24, I18n.func_135052_a("gui.xaero_potion_status"), b ->{
        	 try {
     			modMain.getSettings().saveSettings();
     		} catch (IOException e) {
     			e.printStackTrace();
     		}
        	minecraft.func_147108_a(new GuiPotionStatus(modMain, this));
        }));
        addButton(new MySmallButton(202, width / 2 + 5, height / 7 + 24, I18n.func_135052_a("gui.xaero_notifications"), b ->{
        	 try {
     			modMain.getSettings().saveSettings();
     		} catch (IOException e) {
     			e.printStackTrace();
     		}
        	minecraft.func_147108_a(new GuiNotifications(modMain, this));
        }));
        addButton(new MySmallButton(206, width / 2 - 155, height / 7 + 48, I18n.func_135052_a("gui.xaero_entity_info"), b ->{
        	 try {
     			modMain.getSettings().saveSettings();
     		} catch (IOException e) {
     			e.printStackTrace();
     		}
        	minecraft.func_147108_a(new GuiEntityInfo(modMain, this));
        }));
        addButton(new MySmallButton(207, width / 2 + 5, height / 7 + 48, I18n.func_135052_a("gui.xaero_item_tooltip"), b ->{
       	 try {
    			modMain.getSettings().saveSettings();
    		} catch (IOException e) {
    			e.printStackTrace();
    		}
       	 minecraft.func_147108_a(new GuiItemTooltip(modMain, this));
       }));
        // The seventh button sits alone in the left column of the fourth row, at height / 7 + 72.
        addButton(new MySmallButton(203, width / 2 - 155, height / 7 + 72, I18n.func_135052_a("gui.xaero_miscellaneous"), b ->{
        	 try {
     			modMain.getSettings().saveSettings();
     		} catch (IOException e) {
     			e.printStackTrace();
     		}
        	minecraft.func_147108_a(new GuiMiscellaneous(modMain, this));
        }));
    }
}
