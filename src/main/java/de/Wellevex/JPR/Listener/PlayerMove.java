/*
 * Launches players off pressure plates. On each move, if JumpPads.Status.All is true, the plate
 * type at the player's feet picks a config section (Stone, Gold, Iron or Wood), which JumpPad
 * applies. A launch also needs that plate's own status flag, a block directly below that matches a
 * groundblocks entry by id and data, and the player's world listed in jumppadworlds. Both static
 * lists are read from the config when the class loads, and ChatEvent changes them in place.
 */
package de.Wellevex.JPR.Listener;

import de.Wellevex.JPR.main.F;
import de.Wellevex.JPR.main.Main;

import java.util.List;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class PlayerMove implements Listener{

    private Main plugin;

    public PlayerMove(final Main plugin) {
        this.plugin = plugin;
    }

    public static int FallDamage = 0;
    /**
     * These initialisers run at class load, so Main.getInstance() and its config must already be
     * available by then.
     */
    public static List<String> jumppadworlds= Main.getInstance().getConfig().getStringList("JumpPadWorlds");
    public static List<String> groundblocks= Main.getInstance().getConfig().getStringList("GroundBlocks");



    @EventHandler
    public void on(PlayerMoveEvent e){
        Player p = e.getPlayer();
        if(plugin.getConfig().getBoolean("JumpPads.Status.All")){
            if(p.getLocation().getBlock().getType() == Material.STONE_PLATE){
                JumpPad(p, "Stone");
            }else if(p.getLocation().getBlock().getType() == Material.GOLD_PLATE){
                JumpPad(p, "Gold");
            }else if(p.getLocation().getBlock().getType() == Material.IRON_PLATE){
                JumpPad(p, "Iron");
            }else if(p.getLocation().getBlock().getType() == Material.WOOD_PLATE){
                JumpPad(p, "Wood");
            }
        }
    }


    private void JumpPad(Player p, String jumppad) {
        int ID = 0;
        int subID = 0;
        // Each entry is tested on its own, so duplicate entries launch and play sound once per
        // copy; ID and subID are overwritten on every pass.
        for(int i = 0; i < groundblocks.size(); i++){
            // entries are "id" or "id:data"
            String[] parts = groundblocks.get(i).split(":");
            // For example, "1:6" gives ID 1 and subID 6, while "1" gives ID 1 and subID 0.
            if(groundblocks.get(i).contains(":")) {
                ID = Integer.valueOf(parts[0]);
                subID = Integer.valueOf(parts[1]);
            }else{
                ID = Integer.valueOf(groundblocks.get(i));
                subID = 0;
            }
            if(plugin.getConfig().getBoolean("JumpPads.Status." + jumppad)){
                // Material.getMaterial(int) maps the legacy numeric id; an unknown id yields null,
                // which never equals a block type.
                if(p.getLocation().subtract(0, 1, 0).getBlock().getType().equals(Material.getMaterial(ID))){
                    if(p.getLocation().subtract(0, 1, 0).getBlock().getData() == subID){
                        if(jumppadworlds.contains(p.getWorld().getName())){
                            // The look direction is scaled by X, then its vertical part is
                            // replaced by Y; with UseAsTrampoline the scale is 0, leaving a
                            // straight upward push. Example: direction (0.6, -0.2, 0.8) with X 2
                            // and Y 1 gives (1.2, 1.0, 1.6); as a trampoline it gives (0, 1, 0).
                            Vector velocity = p.getLocation().getDirection().multiply(plugin.getConfig().getBoolean("JumpPads.Configuration."+jumppad+".UseAsTrampoline") ? 0 : plugin.getConfig().getDouble("JumpPads.Configuration."+jumppad+".X")).setY(plugin.getConfig().getDouble("JumpPads.Configuration."+jumppad+".Y"));
                            p.setVelocity(velocity);

                            if(plugin.getConfig().getBoolean("JumpPads.Configuration."+jumppad+".Sound.Status")){
                                try {
                                    // The config holds the enum constant name. An unknown name
                                    // throws IllegalArgumentException, which is caught below, so
                                    // the velocity already applied still stands.
                                    Sound s = Sound.valueOf(plugin.getConfig().getString("JumpPads.Configuration." + jumppad + ".Sound.Sound"));
                                    p.playSound(p.getLocation(), s, 3.0f, 2.0f);
                                }catch(IllegalArgumentException e1){
                                    e1.printStackTrace();
                                    p.sendMessage(F.prefix + "Error, please contact an administrator.");
                                    plugin.getLogger().warning("The sound for the "+jumppad.toLowerCase()+" jumppad are not correct set please change the sound again.");
                                }
                            }
                            if(plugin.getConfig().getBoolean("JumpPads.Configuration."+jumppad+".Effect.Status")){
                                // An unknown effect name makes valueOf throw, as with the sound.
                                try {
                                    Effect e = Effect.valueOf(plugin.getConfig().getString("JumpPads.Configuration."+jumppad+".Effect.Effect"));
                                    // Unlike the sound, a bad effect name is only logged and the
                                    // player gets no message.
                                    p.playEffect(p.getLocation(), e, 6);
                                }catch(IllegalArgumentException e1){
                                    plugin.getLogger().warning("The effect for the "+jumppad.toLowerCase()+" jumppad are not correct set please change the effect again.");
                                }
                            }

                        }

                    }
                }

            }
        }
    }
}
