// Stand-in for a Forge event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {

	void register(Object target);

	<T extends Event> void addListener(Consumer<T> listener);

	/**
	 * @return whether the event was canceled
	 */
	boolean post(Event event);
}
