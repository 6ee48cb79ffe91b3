/*
 * Reads a text resource from the update link and compares its first line, ignoring case, with the
 * running version. When they differ, each given player is sent both versions. The remaining lines
 * are then scanned for the first one starting with the resources link, and that line is sent as
 * the update link. With no players nothing is sent, and any failure is only printed.
 */
package de.Wellevex.JPR.main;

import de.Wellevex.JPR.other.Values;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.entity.Player;

public class UpdateChecker {

	public static void checkForUpdate(Player...pls){
		try {
			URL updUrl = new URL(Values.Value.UPDATE_LINK.getValueName());
			BufferedReader r = new BufferedReader(new InputStreamReader(updUrl.openStream()));
			String ver = r.readLine();
			if (!(ver.equalsIgnoreCase(Values.Value.VERSION.getValueName()))) {
				// Shared by all players: once found, the link line is not read again.
				String zeile = "";
				String spigotLink = "https://www.spigotmc.org/resources/";
				for(Player p : pls){
					p.sendMessage("§aA new update for §c" + Main.getInstance().getDescription().getName() + " §ais available.");
					p.sendMessage("§a  > Server Version §c" + Values.Value.VERSION.getValueName());
					p.sendMessage("§a  > Update Version §c" + ver);
					try{
					// At the end of the stream readLine returns null, so startsWith throws and the
					// player gets the not-available message.
					while (!(zeile.startsWith(spigotLink))) {
						zeile = r.readLine();
					}
					p.sendMessage("\n§aUpdate Link: " + zeile);
					} catch (NullPointerException e){
						p.sendMessage(F.prefix + "§cUpdate Link not available.");
					}
				}
			} 
			r.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
