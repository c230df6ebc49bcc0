// Stand-in for Forge's main event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {

	public static IEventBus EVENT_BUS = new EventBus();
}
