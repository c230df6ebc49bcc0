/*
 * Routes settings requests to this mod's screens, opening each one with the currently open screen
 * as its parent. Reset cancel and the options entry both lead to GuiPvpSettings.
 */
package xaero.pvp.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiEditMode;
import xaero.common.gui.GuiHelper;
import xaero.common.gui.MyOptions;
import xaero.common.settings.ModOptions;

public class BPVPGuiHelper extends GuiHelper{

	public BPVPGuiHelper(IXaeroMinimap modMain) {
		super(modMain);
	}
	
	@Override
	public void openSettingsGui(ModOptions returnModOptions) {
		Screen current = Minecraft.func_71410_x().field_71462_r;
    	if(returnModOptions == ModOptions.CUSTOMIZATION)
    		Minecraft.func_71410_x().func_147108_a(new GuiCustomization(modMain, current));
        // EDIT opens the edit mode screen with the current screen as parent; other values go to
        // the superclass.
        if(returnModOptions == ModOptions.EDIT){
        	Minecraft.func_71410_x().func_147108_a(new GuiEditMode(modMain, current, "gui.xaero_welcome_edit_mode", true));
        }
        else super.openSettingsGui(returnModOptions);
	}

	@Override
	public void openInterfaceSettings(int i){
		Screen current = Minecraft.func_71410_x().field_71462_r;
		// Indices 0, 1 and 3 to 6 each open one interface screen; 2 and any other value open
		// nothing.
		switch (i) {
		case 0:
			Minecraft.func_71410_x().func_147108_a(new GuiPotionStatus(modMain, current));
			break;
		case 1:
			Minecraft.func_71410_x().func_147108_a(new GuiArmour(modMain, current));
			break;
		case 3:
			Minecraft.func_71410_x().func_147108_a(new GuiNotifications(modMain, current));
			break;
		case 4:
			Minecraft.func_71410_x().func_147108_a(new GuiMinimap(modMain, current));
			break;
		case 5:
			Minecraft.func_71410_x().func_147108_a(new GuiEntityInfo(modMain, current));
			break;
		case 6:
			Minecraft.func_71410_x().func_147108_a(new GuiItemTooltip(modMain, current));
			break;
		}
	}

	@Override
	public void onResetCancel(){
		// Reopens GuiPvpSettings with a null parent.
		Minecraft.func_71410_x().func_147108_a(new GuiPvpSettings(modMain, null));
	}
	
	@Override
	public MyOptions getMyOptions(){
		// Each call builds a new MyOptions whose GuiPvpSettings is parented to whatever screen is
		// open at that moment.
		return new MyOptions("gui.xaero_better_pvp_settings", new GuiPvpSettings(modMain, Minecraft.func_71410_x().field_71462_r), null, Minecraft.func_71410_x().field_71474_y);
	}
}
