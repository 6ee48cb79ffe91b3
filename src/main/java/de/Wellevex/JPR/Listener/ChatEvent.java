/*
 * Turns chat into setup input for jump pad worlds and ground blocks. A player whose name is in one
 * of four static lists has their messages suppressed and read as commands. Each change edits
 * PlayerMove's shared list, writes the whole list to the config under JumpPadWorlds or
 * GroundBlocks, and saves it. The player leaves the mode by typing cancel or after a successful
 * change, which removes their name from the list.
 */
package de.Wellevex.JPR.Listener;

import de.Wellevex.JPR.main.F;
import de.Wellevex.JPR.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatEvent implements Listener {

	/**
	 * Entries are player names, and each list stands for one setup mode.
	 */
	public static ArrayList<String> world_add = new ArrayList<String>();
	public static ArrayList<String> world_remove = new ArrayList<String>();
	public static ArrayList<String> addGroundBlock = new ArrayList<String>();
	public static ArrayList<String> removeGroundBlock = new ArrayList<String>();
	
	@EventHandler
	public void onChat(PlayerChatEvent e){
		Player p = e.getPlayer();
		final String msg = e.getMessage();
		
		// This runs first so that cancel empties both world lists; the add and remove branches
		// below then find no entry. Any message starting with cancel counts, such as cancelled.
		if(world_add.contains(p.getName()) || world_remove.contains(p.getName())){
			if(msg.startsWith("cancel")){
				e.setCancelled(true);
				world_add.remove(p.getName());
				world_remove.remove(p.getName());
				p.sendMessage(F.sendLanguageString("setup-quit") );
			}
		}
		
		if(world_add.contains(p.getName())) {
			e.setCancelled(true);
			// A lone ~ stands for the world the player is in. If that world is already listed, the
			// setup ends instead of waiting for another name.
			if(msg.startsWith("~") && msg.length() == 1){
				if(Main.getInstance().getConfig().getStringList("JumpPadWorlds").contains(p.getWorld().getName())) {
					p.sendMessage(F.sendLanguageString("allready-listed") );
					world_add.remove(p.getName());
					p.sendMessage(F.sendLanguageString("setup-canceled") );
				}else{
					PlayerMove.jumppadworlds.add(p.getWorld().getName());
					Main.getInstance().getConfig().set("JumpPadWorlds",PlayerMove.jumppadworlds);
					Main.getInstance().saveConfig();
					p.sendMessage(F.sendLanguageString("world-added") );
					world_add.remove(p.getName());
				}
			}
			// Otherwise the message must be the exact name of a loaded world. Naming a world that
			// is already listed only warns, and the player stays in setup.
			if(Bukkit.getWorld(msg) != null && msg.startsWith("~") == false){
				if(Main.getInstance().getConfig().getStringList("JumpPadWorlds").contains(msg)){
					p.sendMessage(F.sendLanguageString("world-allready-added") );
				}else{
					PlayerMove.jumppadworlds.add(msg);
					Main.getInstance().getConfig().set("JumpPadWorlds",PlayerMove.jumppadworlds);
					Main.getInstance().saveConfig();
					p.sendMessage(F.sendLanguageString("world-added") );
					world_add.remove(p.getName());
				}
			}
		}
		else if(world_remove.contains(p.getName())) {
			e.setCancelled(true);
			if(msg.startsWith("~") && msg.length() == 1){
				if(Main.getInstance().getConfig().getStringList("JumpPadWorlds").contains(p.getWorld().getName())){
					PlayerMove.jumppadworlds.remove(p.getWorld().getName());
					Main.getInstance().getConfig().set("JumpPadWorlds",PlayerMove.jumppadworlds);
					Main.getInstance().saveConfig();
					p.sendMessage(F.sendLanguageString("world-removed") );
					world_remove.remove(p.getName());
				}else{
					p.sendMessage(F.sendLanguageString("list-doesnt-containing") );
					world_remove.remove(p.getName());
					p.sendMessage(F.sendLanguageString("setup-canceled") );
				}
			}
			// Any message equal to a listed world name removes that world. Other text is swallowed
			// and the player stays in remove mode.
			if(Main.getInstance().getConfig().getStringList("JumpPadWorlds").contains(msg)){
				PlayerMove.jumppadworlds.remove(msg);
				Main.getInstance().getConfig().set("JumpPadWorlds",PlayerMove.jumppadworlds);
				Main.getInstance().saveConfig();
				p.sendMessage(F.sendLanguageString("world-removed") );
				world_remove.remove(p.getName());
			}
		}
		

		if(addGroundBlock.contains(p.getName())){
			// Six characters fit cancel and short ids such as 1 or 1:6. Longer messages get a hint
			// and the player stays in the mode.
			if(msg.length()<= 6){
			if(msg.startsWith("cancel")) {
				e.setCancelled(true);
				addGroundBlock.remove(p.getName());
				p.sendMessage(F.sendLanguageString("setup-quit") );
			}else{
				e.setCancelled(true);
				// The text is stored as typed; PlayerMove later splits it on : and parses each
				// part as an integer.
				PlayerMove.groundblocks.add(msg);
				Main.getInstance().getConfig().set("GroundBlocks",PlayerMove.groundblocks);
				Main.getInstance().saveConfig();
				p.sendMessage(F.prefix + "§aAdded the item with id §6" + msg + "§a as ground block.");
				addGroundBlock.remove(p.getName());
			}
			}else{
				e.setCancelled(true);
				p.sendMessage(F.prefix+"§cError! Type cancel to quit the setup or use another id. Example 1:6 for polished andesite or 1 for stone.");
			}
		}
		
		if(removeGroundBlock.contains(p.getName())){
			if(msg.length()<= 6){
			if(msg.startsWith("cancel")) {
				e.setCancelled(true);
				removeGroundBlock.remove(p.getName());
				p.sendMessage(F.sendLanguageString("setup-quit") );
			}else{
				e.setCancelled(true);
				// Only an entry equal to the typed text is removed, so 1:0 does not remove 1; the
				// success message is sent either way.
				PlayerMove.groundblocks.remove(msg);
				Main.getInstance().getConfig().set("GroundBlocks",PlayerMove.groundblocks);
				Main.getInstance().saveConfig();
				p.sendMessage(F.prefix + "§aRemoved the item with id §6" + msg + "§a as ground block.");
				removeGroundBlock.remove(p.getName());
			}
			}else{
				e.setCancelled(true);
				p.sendMessage(F.prefix+"§cError! Type cancel to quit the setup or use another id.");
			}
		}
	}
}
