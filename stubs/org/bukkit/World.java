// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
	String getName();

	/** AIR where no block was set. */
	Block getBlockAt(int x, int y, int z);
}
