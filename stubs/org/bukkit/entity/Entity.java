// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
	/** A copy: changing it does not move the entity. */
	Location getLocation();

	World getWorld();

	void setVelocity(Vector velocity);
}
