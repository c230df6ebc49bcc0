// Stand-in for Forge's event bus: @SubscribeEvent methods are found by reflection; a listener gets the events of its parameter's type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {

	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final List<Consumer<Event>> listeners = new ArrayList<Consumer<Event>>();

	@Override
	public void register(Object target) {
		for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1) {
					m.setAccessible(true);
					handlers.add(new Object[] {target, m});
				}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add((Consumer<Event>) listener);
	}

	@Override
	public boolean post(Event event) {
		// Handlers run in registration order, and all of them run even after one cancels. Forge
		// orders them by priority and skips canceled events for handlers that do not ask for them.
		for (Object[] handler : new ArrayList<Object[]>(handlers)) {
			Method m = (Method) handler[1];
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				m.invoke(handler[0], event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		for (Consumer<Event> listener : new ArrayList<Consumer<Event>>(listeners)) {
			try {
				listener.accept(event);
			} catch (ClassCastException e) {
				// a listener of another event type: its own cast failed before its body ran
				StackTraceElement top = e.getStackTrace()[0];
				if (!top.getClassName().equals(EventBus.class.getName()) && !top.getClassName().contains("$$Lambda"))
					throw e;
			}
		}
		return event.isCanceled();
	}
}
