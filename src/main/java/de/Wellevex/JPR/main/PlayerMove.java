/*
 * Launches a player standing on a stone, gold or iron pressure plate set on a redstone block, as a
 * Bukkit move listener. Each move event reads Main.cfg: a global Jumppads switch, then per-plate
 * keys for strength, height, sound and effect; the three branches differ only in key prefix.
 */
package de.Wellevex.JPR.main;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class PlayerMove implements Listener {

	@EventHandler
	public void on(PlayerMoveEvent e) {

		Player p = e.getPlayer();

		// Read on every move event, so changing the key takes effect at once; a missing key reads
		// as false.
		if (Main.cfg.getBoolean("Jumppads")) {

			if (p.getLocation().getBlock().getType() == Material.STONE_PLATE) {

				// The plate alone does nothing; the block one below the feet must be a redstone
				// block.
				if (p.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.REDSTONE_BLOCK) {

					// Look direction scaled by Multiply, then setY overwrites the vertical part:
					// direction (0.6, -0.5, 0.6), Multiply 2, YHoehe 1 gives (1.2, 1.0, 1.2).
					Vector dir = p.getLocation().getDirection().multiply(Main.cfg.getDouble("StonePlate.Multiply")).setY(Main.cfg.getDouble("StonePlate.YHoehe"));
					p.setVelocity(dir);
					if (Main.cfg.getBoolean("StonePlate.Sound")) {
						
						// Only this player hears it, at volume 3 and pitch 2.
						p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 3, 2);
						
					}
					
					if (Main.cfg.getBoolean("StonePlate.Effect")) {
						
						p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 3);
						
					}

				}
				
			} else if (p.getLocation().getBlock().getType() == Material.GOLD_PLATE) {

				if (p.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.REDSTONE_BLOCK) {

					Vector dir = p.getLocation().getDirection().multiply(Main.cfg.getDouble("GoldPlate.Multiply")).setY(Main.cfg.getDouble("GoldPlate.YHoehe"));
					p.setVelocity(dir);
					if (Main.cfg.getBoolean("GoldPlate.Sound")) {
						
						p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 3, 2);
						
					}
					
					if (Main.cfg.getBoolean("GoldPlate.Effect")) {
						
						p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 3);
						
					}

				}
				
			} else if (p.getLocation().getBlock().getType() == Material.IRON_PLATE) {

				if (p.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.REDSTONE_BLOCK) {

					Vector dir = p.getLocation().getDirection().multiply(Main.cfg.getDouble("IronPlate.Multiply")).setY(Main.cfg.getDouble("IronPlate.YHoehe"));
					p.setVelocity(dir);
					if (Main.cfg.getBoolean("IronPlate.Sound")) {
						
						p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 3, 2);
						
					}
					
					if (Main.cfg.getBoolean("IronPlate.Effect")) {
						
						p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 3);
						
					}

				}
				
			}
			
		}

	}

}
