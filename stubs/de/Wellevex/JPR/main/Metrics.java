// Stand-in for the bStats Metrics class (1.x) that plug-ins carried in their own source; no registry serves 1.x, and the bStats server is not reachable here: it sends nothing.
package de.Wellevex.JPR.main;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) {
	}
}
