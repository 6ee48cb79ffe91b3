// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

import standin.StandInServer;

public final class Bukkit {
	private static StandInServer server;

	public static void setServer(StandInServer server) {
		Bukkit.server = server;
	}

	/** A 1.8.8 server's text, unless the system property standin.version names another version. */
	public static String getVersion() {
		return "git-Bukkit (MC: " + System.getProperty("standin.version", "1.8.8") + ")";
	}

	public static PluginManager getPluginManager() {
		return server;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInServer.Chest(size, title);
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}
}
