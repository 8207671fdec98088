// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class PluginManager {
	public final Map<Event.Type, List<Listener>> listeners = new EnumMap<>(Event.Type.class);

	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		listeners.computeIfAbsent(type, key -> new ArrayList<>()).add(listener);
	}

	/** Hands the event to every listener registered for its type; what one throws is logged, and the rest still hear it. */
	public void callEvent(Event event) {
		for (Listener listener : listeners.getOrDefault(event.getType(), List.of())) {
			try {
				event.getType().handler.accept(listener, event);
			} catch (RuntimeException e) {
				Bukkit.getServer().log("[error] could not pass " + event.getType() + " to " + listener.getClass().getName() + ": " + e);
				e.printStackTrace();
			}
		}
	}
}
