// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /** Calls each registered @EventHandler method whose one parameter takes this event. */
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method handler : listener.getClass().getMethods()) {
                if (handler.isAnnotationPresent(EventHandler.class) && handler.getParameterCount() == 1
                    && handler.getParameterTypes()[0].isInstance(event)) {
                    try {
                        handler.invoke(listener, event);
                    } catch (InvocationTargetException e) {
                        // A handler's exception is rethrown here and stops the other handlers.
                        // Bukkit logs it and goes on.
                        throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName()
                            + " to " + handler, e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
