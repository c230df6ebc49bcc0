package xaero.common.controls;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import xaero.common.IXaeroMinimap;

/**
 * The mod's key bindings and what their presses and releases do: the subclass fills the hooks.
 */
public class ControlsHandler {

	protected IXaeroMinimap modMain;
	public List<KeyBinding> keybindings = new ArrayList<KeyBinding>();

	public ControlsHandler(IXaeroMinimap modMain) {
		this.modMain = modMain;
		registerKeybindings();
	}

	protected void registerKeybindings() {
		for (KeyBinding kb : keybindings)
			ClientRegistry.registerKeyBinding(kb);
	}

	/**
	 * Whether the binding's physical key is held, whatever its pressed state.
	 */
	public boolean isDown(KeyBinding kb) {
		return InputMappings.func_216506_a(Minecraft.func_71410_x().field_195558_d.func_198092_i(), kb.getKey().func_197937_c());
	}

	public void setKeyState(KeyBinding kb, boolean state) {
		KeyBinding.func_197980_a(kb.getKey(), state);
	}

	public void keyDown(KeyBinding kb) {
		keyDownPre(kb);
		keyDownPost(kb);
	}

	public void keyUp(KeyBinding kb) {
		keyUpPre(kb);
		keyUpPost(kb);
	}

	public void keyDownPre(KeyBinding kb) {
	}

	public void keyDownPost(KeyBinding kb) {
	}

	public void keyUpPre(KeyBinding kb) {
	}

	public void keyUpPost(KeyBinding kb) {
	}
}
