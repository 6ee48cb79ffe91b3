package de.Wellevex.JPR.Listener;

import de.Wellevex.JPR.main.UpdateChecker;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * An operator who joins is told when a new version is available.
 */
public class JoinEvent implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		if(e.getPlayer().isOp()){
			UpdateChecker.checkForUpdate(e.getPlayer());
		}
	}
}
