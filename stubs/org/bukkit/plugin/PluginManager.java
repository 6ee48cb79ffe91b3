// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
	/** Each @EventHandler method of the listener gets the events of its parameter type. */
	void registerEvents(Listener listener, Plugin plugin);

	void callEvent(Event event);
}
