package de.Wellevex.JPR.Listener;

import de.Wellevex.JPR.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

/**
 * While the jump pads are on, a fall in a jump pad world does PlayerMove.FallDamage, so landing
 * from a pad does not hurt.
 */
public class DamageEvent implements Listener {

	private Main plugin;

	public DamageEvent(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onDamage(EntityDamageEvent e){
		if(e.getEntity() instanceof Player && e.getCause() == DamageCause.FALL){
			if(plugin.getConfig().getBoolean("JumpPads.Status.All") && PlayerMove.jumppadworlds.contains(e.getEntity().getWorld().getName())){
				e.setDamage(PlayerMove.FallDamage);
			}
		}
	}
}
