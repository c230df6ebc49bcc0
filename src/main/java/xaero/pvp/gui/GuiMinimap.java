/*
 * First page of the minimap settings, holding twelve options plus Next and Previous buttons. It
 * also draws a warning over the screen when the FBO renderer was tried but did not load. Next
 * swaps this page for GuiMinimap2.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.StringTextComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.MyTinyButton;
import xaero.common.minimap.MinimapProcessor;
import xaero.common.settings.ModOptions;

public class GuiMinimap extends GuiSettings{

    private MyTinyButton nextButton;
    private MyTinyButton prevButton;
    private MinimapProcessor minimap;
    
    public GuiMinimap(IXaeroMinimap modMain, Screen parentScreen) {
        // The constructor title carries a " 1" page suffix, but init replaces screenTitle with the
        // plain translated name.
        super(modMain, new StringTextComponent(I18n.func_135052_a("gui.xaero_minimap_settings") + " 1"), parentScreen);
        // Fetched once here and read on every frame in render.
        minimap = modMain.getInterfaces().getMinimap();
        options = new ModOptions[]{ModOptions.SIZE, ModOptions.ZOOM, ModOptions.CAVE_MAPS, ModOptions.DOTS, 
        		ModOptions.WAYPOINTS, ModOptions.INGAME_WAYPOINTS, ModOptions.NORTH, ModOptions.DEATHPOINTS, ModOptions.COORDS,
        		ModOptions.OLD_DEATHPOINTS, ModOptions.CHUNK_GRID, ModOptions.SLIME_CHUNKS};
    }
    
    @Override
    public void init(){
    	super.init();
    	screenTitle = I18n.func_135052_a("gui.xaero_minimap_settings");
    	addButton(nextButton = new MyTinyButton(width / 2 + 80, height / 7 + 144, I18n.func_135052_a("gui.xaero_next"), b -> {
    		// Passes parentGuiScreen rather than this, so page two keeps the same parent as page
    		// one.
    		minecraft.func_147108_a(new GuiMinimap2(modMain, parentGuiScreen));
    	}));
    	// first page: the previous button is shown but disabled
    	addButton(prevButton = new MyTinyButton(width / 2 - 155, height / 7 + 144, I18n.func_135052_a("gui.xaero_previous"), b -> {
    		
    	}));
    	// The Previous button does nothing and is disabled.
    	prevButton.active = false;
    }
    
    @Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		super.render(mouseX, mouseY, partialTicks);
		// Shown only when safe mode is off in the settings yet the FBO was tried and failed to
		// load; the two lines sit at y 2 and 11, 9 pixels apart.
		if(!modMain.getSettings().mapSafeMode && minimap.getMinimapFBORenderer().isTriedFBO() && !minimap.getMinimapFBORenderer().isLoadedFBO()) {
			drawCenteredString(font, "\u00A74You've been forced into safe mode! :(", width / 2, 2, 0xFFFFFF);
			drawCenteredString(font, "\u00A7cTurn off Video Settings - Performance - Fast Render.", width / 2, 11, 0xFFFFFF);
		}
    }
}
