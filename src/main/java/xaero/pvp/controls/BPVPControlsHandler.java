/*
 * Turns key presses into hotbar and movement actions. The PvP number keys and the eat key switch
 * the selected hotbar slot and hold field_74313_G down, then switch back when the key is released.
 * The sprint key holds field_74351_w down, and the sneak-toggle key holds field_74311_E down, both
 * through setKeyState. The public flags carry state from the key-down callbacks to the key-up
 * callbacks, and BPVPFMLEvents also reads sneak on each player tick.
 */
package xaero.pvp.controls;

import com.google.common.collect.Lists;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;

import xaero.common.controls.ControlsHandler;
import xaero.pvp.BetterPVP;
import xaero.pvp.gui.GuiPvpSettings;
import xaero.pvp.settings.BPVPModSettings;

public class BPVPControlsHandler extends ControlsHandler{

	/**
	 * Flags shared between callbacks: sprint is set while the sprint binding is held with better
	 * sprint on, eat while the eat key is armed, number while a quick slot switch is active, and
	 * sneak while toggle-sneak is on.
	 */
	public boolean sprint = false, eat = false, number = false, sneak = false;
	/**
	 * Hotbar slot to return to after a quick switch, or -1 when no return is pending.
	 */
	public int lastItemSelected = -1;
	
	private Minecraft mc = Minecraft.func_71410_x();
	
	private BetterPVP modMain;
	  
	public BPVPControlsHandler(BetterPVP modMain) {
		super(modMain);
		this.modMain = modMain;
	}

	@Override
	protected void registerKeybindings(){
		// The mod's bindings are added before the superclass adds its own, and field_151444_V is
		// appended last.
		keybindings.addAll( Lists.newArrayList( 
				BPVPModSettings.keyBindEat,
				BPVPModSettings.keyBindToggleSneak,
				BPVPModSettings.keyBindPvP1,
				BPVPModSettings.keyBindPvP2,
				BPVPModSettings.keyBindPvP3,
				BPVPModSettings.keyBindPvP4,
				BPVPModSettings.keyBindPvP5,
				BPVPModSettings.keyBindPvP6,
				BPVPModSettings.keyBindPvP7,
				BPVPModSettings.keyBindPvP8,
				BPVPModSettings.keyBindPvP9,
				BetterPVP.keyBindSettings ) );
		super.registerKeybindings();
		keybindings.add(Minecraft.func_71410_x().field_71474_y.field_151444_V);
    }
	  
	@Override
	public void keyDownPre(KeyBinding kb){
		if(kb == Minecraft.func_71410_x().field_71474_y.field_151444_V)
			sprint = modMain.getBPVPSettings().getBetterSprint();
		// Eat is armed only when better numbers is on and field_74313_G is not already down.
		if(kb == BPVPModSettings.keyBindEat)
			eat = modMain.getBPVPSettings().getBetterNumbers() && !isDown(mc.field_71474_y.field_74313_G);
		// Opens the settings screen with a null parent.
		if(kb == BetterPVP.keyBindSettings)
			Minecraft.func_71410_x().func_147108_a(new GuiPvpSettings(modMain, null));
	}
	  
	@Override
	public void keyDownPost(KeyBinding kb){
		int selected = -1;
		int previousSlot = mc.field_71439_g.field_71071_by.field_70461_c;
		// While eat is set this runs for any key passed in, and findFood may return -1, which
		// leaves the slot unchanged.
		if(eat)
		{
			selected = findFood();
		}
		// A number key overrides the food slot, and the eat choice is also applied only inside
		// this block.
		if(modMain.getBPVPSettings().getBetterNumbers())
		{
			if(kb == BPVPModSettings.keyBindPvP1) selected = 0;
			else if(kb == BPVPModSettings.keyBindPvP2) selected = 1;
			else if(kb == BPVPModSettings.keyBindPvP3) selected = 2;
			else if(kb == BPVPModSettings.keyBindPvP4) selected = 3;
			else if(kb == BPVPModSettings.keyBindPvP5) selected = 4;
			else if(kb == BPVPModSettings.keyBindPvP6) selected = 5;
			else if(kb == BPVPModSettings.keyBindPvP7) selected = 6;
			else if(kb == BPVPModSettings.keyBindPvP8) selected = 7;
			else if(kb == BPVPModSettings.keyBindPvP9) selected = 8;
			if(selected != -1)
			{
				// Only the first switch records the slot, so pressing PvP3 and then PvP5 from slot
				// 0 still returns to slot 0.
				if(lastItemSelected == -1)
					lastItemSelected = previousSlot;
				// Holds field_74313_G on the newly selected slot; for example, PvP5 pressed from
				// slot 3 selects slot 4 and remembers 3.
				setKeyState(mc.field_71474_y.field_74313_G, true);
				mc.field_71439_g.field_71071_by.field_70461_c = selected;
				number = true;
			}
		}
		// While sprint is set, every key-down that reaches here holds field_74351_w.
		if(sprint)
		setKeyState(mc.field_71474_y.field_74351_w, true);
		
		// Each press of the toggle key flips sneak and sets field_74311_E to match.
		if(modMain.getBPVPSettings().getKeepSneak() && kb == BPVPModSettings.keyBindToggleSneak){
			sneak = !sneak;
			setKeyState(mc.field_71474_y.field_74311_E, sneak);
		}
	}
	  
	@Override
	public void keyUpPre(KeyBinding kb){
		if(kb == Minecraft.func_71410_x().field_71474_y.field_151444_V) {
			sprint = false;
			// Keeps field_74351_w down only if it is still physically held and no screen
			// (field_71462_r) is open.
			setKeyState(mc.field_71474_y.field_74351_w, isDown(mc.field_71474_y.field_74351_w) && mc.field_71462_r == null);
		}
	}
	  
	@Override
	public void keyUpPost(KeyBinding kb){
		PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		int selected = -1;

		// Releasing eat ends it only when field_74313_G is not physically down, and the slot
		// stored in selected serves only as a marker.
		if(kb == BPVPModSettings.keyBindEat) 
			if(!isDown(mc.field_71474_y.field_74313_G))
			{
				selected = player.field_71071_by.field_70461_c;
				eat = false;
			}
		// These values 1 to 9 are only compared with -1 below; the slot that gets restored comes
		// from lastItemSelected.
		if(kb == BPVPModSettings.keyBindPvP1) selected = 1;
		else if(kb == BPVPModSettings.keyBindPvP2) selected = 2;
		else if(kb == BPVPModSettings.keyBindPvP3) selected = 3;
		else if(kb == BPVPModSettings.keyBindPvP4) selected = 4;
		else if(kb == BPVPModSettings.keyBindPvP5) selected = 5;
		else if(kb == BPVPModSettings.keyBindPvP6) selected = 6;
		else if(kb == BPVPModSettings.keyBindPvP7) selected = 7;
		else if(kb == BPVPModSettings.keyBindPvP8) selected = 8;
		else if(kb == BPVPModSettings.keyBindPvP9) selected = 9;

		if(selected != -1)
		{
			// The forced hold on field_74313_G is released unless the key is really held down.
			if (!isDown(mc.field_71474_y.field_74313_G))
				setKeyState(mc.field_71474_y.field_74313_G, false);
			number = false;
			// switch back to the slot held before the quick-use key was pressed
			if (lastItemSelected != -1)
			{
				player.field_71071_by.field_70461_c = lastItemSelected;
				lastItemSelected = -1;
			}
		}
		
		// Releasing field_74311_E itself while the toggle is on cancels the toggle.
		if(sneak && kb == mc.field_71474_y.field_74311_E){
			sneak = !sneak;
			setKeyState(mc.field_71474_y.field_74311_E, sneak);
		}
	}
	  
	// first hotbar slot with food, searching from the selected slot onwards and then wrapping around
	public int findFood()
	{
		int toReturn = -1;
		Item test = null;
		// Example: with slot 6 selected and matches in slots 2 and 7, this returns 7; with a match
		// only in 2, the second loop returns 2; with no match it returns -1.
		for(int i = mc.field_71439_g.field_71071_by.field_70461_c; i < 9; i++)
		{
	      test = mc.field_71439_g.field_71071_by.field_70462_a.get(i).func_77973_b();
	      if (test.func_219967_s() != null)
	      {
	    	  toReturn = i;
	    	  break;
	      }
	    }
		if(toReturn == -1)
		{
			for(int i = 0; i < mc.field_71439_g.field_71071_by.field_70461_c; i++)
			{
		      test = mc.field_71439_g.field_71071_by.field_70462_a.get(i).func_77973_b();
		      if (test.func_219967_s() != null)
		      {
		    	  toReturn = i;
		    	  break;
		      }
		    }
		}
		return toReturn;
	}
}
