// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit;

/** The names of a 1.8 server and of a 1.9 to 1.12 server side by side. */
public enum Sound {
	ENDERDRAGON_HIT, ENDERDRAGON_GROWL, ARROW_HIT, ANVIL_BREAK, ENDERMEN_DEATH, BLAZE_HIT, BAT_HURT,
	ENTITY_ENDERMEN_HURT, ENTITY_ENDERDRAGON_GROWL, ENTITY_ARROW_HIT, BLOCK_ANVIL_BREAK, ENTITY_ENDERMAN_DEATH, ENTITY_BLAZE_HURT, ENTITY_BAT_HURT
}
