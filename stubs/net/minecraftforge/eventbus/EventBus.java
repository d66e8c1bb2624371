// Own stand-in for EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Method method) {}
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	// A class brings its static @SubscribeEvent methods, an object its instance ones.
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				listeners.add(new Listener(isClass ? null : target, method));
			}
	}
	public boolean post(Event event) {
		// Keeps calling listeners after a cancel, where Forge skips those not receiving canceled
		// events.
		for (Listener listener : listeners)
			if (listener.method.getParameterTypes()[0].isInstance(event))
				try {
					listener.method.invoke(listener.owner, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
		return event.isCanceled();
	}
}
