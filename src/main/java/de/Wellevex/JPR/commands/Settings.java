/*
 * Opens the settings inventory that Functionen.SettingsMenue builds for a player holding
 * jpr.settings, sends other players the permission-denied language text, and answers a sender that
 * is not a player with a fixed text.
 */
package de.Wellevex.JPR.commands;

import de.Wellevex.JPR.main.F;
import de.Wellevex.JPR.main.Functionen;
import de.Wellevex.JPR.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /jpr opens the settings menu for a player with the permission jpr.settings.
 */
public class Settings implements CommandExecutor {

	private Main plugin;

	public Settings(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("The jump pad settings are a menu, only a player can open them.");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("jpr.settings")) {
			p.openInventory(new Functionen(plugin).SettingsMenue(p));
		}else{
			p.sendMessage(F.sendLanguageString("permissions-denied"));
		}
		// Every path returns true, so the server never prints the command's usage text.
		return true;
	}
}
