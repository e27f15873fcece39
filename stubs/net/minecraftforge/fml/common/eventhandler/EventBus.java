// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Delivers an event to the @SubscribeEvent methods whose parameter accepts it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private final Map<Object, List<Listener>> byTarget = new IdentityHashMap<Object, List<Listener>>();
    private final List<Listener> listeners = new ArrayList<Listener>();

    /** A Class registers its static @SubscribeEvent methods, any other object its instance methods. */
    public synchronized void register(Object target) {
        if (byTarget.containsKey(target)) {
            return;
        }
        boolean isStatic = target instanceof Class;
        Class<?> clazz = isStatic ? (Class<?>) target : target.getClass();
        List<Listener> found = new ArrayList<Listener>();
        for (Method method : clazz.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isStatic) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
            }
            Type filter = null;
            Type generic = method.getGenericParameterTypes()[0];
            if (GenericEvent.class.isAssignableFrom(params[0]) && generic instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
                filter = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (!(filter instanceof Class)) {
                    filter = null;
                }
            }
            method.setAccessible(true);
            found.add(new Listener(isStatic ? null : target, method, params[0], filter));
        }
        byTarget.put(target, found);
        listeners.addAll(found);
    }

    /** Returns whether the event was cancelled. */
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<Listener>(listeners);
        }
        // Listeners run in registration order, even after an event is cancelled. Forge's bus
        // orders them by @SubscribeEvent priority and skips cancelled events for listeners that do
        // not ask for them.
        for (Listener listener : snapshot) {
            if (!listener.type.isInstance(event)) {
                continue;
            }
            if (listener.filter != null && (!(event instanceof GenericEvent) || listener.filter != ((GenericEvent<?>) event).getGenericType())) {
                continue;
            }
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static final class Listener {
        final Object target;
        final Method method;
        final Class<?> type;
        final Type filter;

        Listener(Object target, Method method, Class<?> type, Type filter) {
            this.target = target;
            this.method = method;
            this.type = type;
            this.filter = filter;
        }
    }
}
