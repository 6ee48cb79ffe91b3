// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES, ENDER_SIGNAL, COLOURED_DUST, FIREWORKS_SPARK, BOW_FIRE, EXPLOSION
}
