/*
 * Builds player messages from plugins/JumpPadsReloaded/Language/messages_<Language>.yml, where
 * Language comes from the plugin config. Every method rebuilds that path and re-reads the file on
 * each call. The prefix is read only once, when the class loads.
 */
package de.Wellevex.JPR.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.YamlConfiguration;

public class F {
	
	public static String prefix = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Prefix"));
	
	public static String sendLanguageString(String pfad) {
		File messages_custom = new File("plugins/JumpPadsReloaded/Language/messages_"+Main.getInstance().getConfig().getString("Language")+".yml");
		YamlConfiguration msg_cu = YamlConfiguration.loadConfiguration(messages_custom);
		try {
			// Looks up Messages.<pfad>, fills in %prefix%, turns (ue), (oe) and (ae) into umlauts,
			// then converts & colour codes. A missing key makes getString return null, the first
			// replace throws, and the caller gets null.
			return ChatColor.translateAlternateColorCodes('&', msg_cu.getString("Messages." + pfad).replace("%prefix%",
					prefix).replace("(ue)", "ü").replace("(oe)", "ö").replace("(ae)", "ä"));
		} catch(NullPointerException e) {
			System.out.println("Your String in the config file "+Main.getInstance().getConfig().getString("Language")+" has no matched message file.");
			return null;
		}
	
	}

	public static File LanguageFile(){
		return new File("plugins/JumpPadsReloaded/Language/messages_"+Main.getInstance().getConfig().getString("Language")+".yml");
	}
	
	public static Configuration YamlFile() {
		File messages_custom = new File("plugins/JumpPadsReloaded/Language/messages_"+Main.getInstance().getConfig().getString("Language")+".yml");
		return YamlConfiguration.loadConfiguration(messages_custom);
	}

	public static void reloadLanguageFiles(){
		File messages_custom = new File("plugins/JumpPadsReloaded/Language/messages_"+Main.getInstance().getConfig().getString("Language")+".yml");
		YamlConfiguration msg_cu = YamlConfiguration.loadConfiguration(messages_custom);
		try {
			// Loads the file and saves the parsed content back to the same path.
			msg_cu.save(messages_custom);
		} catch (IOException e){
			e.printStackTrace();
		}
	}
}
