// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Unless cancelled, the message reaches every player. */
public class PlayerChatEvent extends PlayerEvent {
	private final String message;

	public PlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
