package xaero.common.events;

import net.minecraftforge.eventbus.api.IEventBus;

import xaero.common.IXaeroMinimap;

/**
 * The common code's listeners on the mod bus after inter-mod processing.
 */
public class ModEvents {

	protected IXaeroMinimap modMain;

	public ModEvents(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	public void addListeners(IEventBus modBus) {
		// nothing of the common code listens on the mod bus once the mod is loaded
	}
}
