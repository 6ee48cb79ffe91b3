/*
 * Writes the default German and English chat messages into two YAML files under the plugin's data
 * folder, and keeps any text a server owner has already edited. Both files are opened and parsed
 * once, when the class is first used, and are held in static fields. Each load method then
 * registers its defaults on its configuration and saves the configuration back to the same file.
 * The two methods are independent and share no state beyond those fields. Both register the same
 * keys, so a caller can look up a message by the same path in either language.
 */
package de.Wellevex.JPR.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class LanguageFiles {
	
	/**
	 * These static initialisers call Main.getInstance(), so the class must not be touched before
	 * Main.onEnable has assigned the instance; otherwise the data folder lookup hits null and
	 * class initialisation fails.
	 */
	static File messages_de = new File(Main.getInstance().getDataFolder() + "/Language/messages_de.yml");
	/**
	 * Parsed once at class load; a file that does not exist yet gives an empty configuration,
	 * which the defaults below then fill.
	 */
	static YamlConfiguration msg_de = YamlConfiguration.loadConfiguration(messages_de);
	
	/**
	 * Same lifecycle as the German pair: the path is resolved and the file parsed once, when the
	 * class initialises.
	 */
	static File messages_en = new File(Main.getInstance().getDataFolder() + "/Language/messages_en.yml");
	static YamlConfiguration msg_en = YamlConfiguration.loadConfiguration(messages_en);
	
	
	/**
	 * Registers every German default and writes the file. Because copyDefaults is on, saving
	 * writes the stored values plus any default whose key is absent. An edited message therefore
	 * survives, and a key added here appears in an older file on the next enable.
	 */
	public static void loadMessages_DE(){
    	// Must be set before save; without it the defaults exist only in memory and the file is
    	// written with just the values it already had.
    	msg_de.options().copyDefaults(true);
    	
    	// The texts keep %prefix% and %jumppad-name% as literal tokens and leave the & colour
    	// codes untranslated; umlauts are spelt as (oe) and (ue).
    	msg_de.addDefault("Messages.permissions-denied", "%prefix%&cSTOP! Du besitzt nicht die n(oe)tigen Permissions um diesen Command auszuf(ue)hren.");
    	msg_de.addDefault("Messages.save", "%prefix%&aGespeichert...");
    	msg_de.addDefault("Messages.save-effect", "%prefix%&aEffekt erfolgreich gespeichert.");
    	msg_de.addDefault("Messages.save-sound", "%prefix%&aSound erfolgreich gespeichert.");
    	msg_de.addDefault("Messages.allready-listed", "%prefix%&cWelt ist bereits auf der Liste.");
    	msg_de.addDefault("Messages.setup-canceled", "%prefix%&cEinrichtung abgebrochen.");
    	msg_de.addDefault("Messages.setup-quit", "%prefix%&6Du hast die Einrichtung verlassen.");
    	msg_de.addDefault("Messages.world-added", "%prefix%&aWelt erfolgreich hinzugef(ue)gt.");
    	msg_de.addDefault("Messages.world-allready-added", "%prefix%&cWelt bereits hinzugef(ue)gt.");
    	msg_de.addDefault("Messages.list-doesnt-containing", "%prefix%&aDiese Welt befindet sich nicht auf der Liste.");
    	msg_de.addDefault("Messages.world-removed", "%prefix%&cWelt erfolgreich entfernt.");
    	msg_de.addDefault("Messages.world-doesnt-exist", "%prefix%&cWelt existiert nicht.");
    	msg_de.addDefault("Messages.setup-add-world", "%prefix%&aGebe eine Welt ein die du zur Whitelist hinzuf(ue)gen m(oe)chtest. Tippe cancel um das Setup abzubrechen und ~ um die aktuelle Welt hinzuzuf(ue)gen.");
    	msg_de.addDefault("Messages.setup-remove-world", "%prefix%&aGebe eine Welt ein die du aus der Whitelist l(oe)schen m(oe)chtest. Tippe cancel um das Setup abzubrechen und ~ um die akt(ue)lle Welt zu l(oe)schen.");
    	msg_de.addDefault("Messages.deactivate-effect", "%prefix%&cDu hast den Effekt f(ue)r die %jumppad-name% JumpPads deaktiviert.");
    	msg_de.addDefault("Messages.deactivate-sound", "%prefix%&cDu hast den Sound f(ue)r die %jumppad-name% JumpPads deaktiviert.");
    	msg_de.addDefault("Messages.activate-effect", "%prefix%&aDu hast den Effekt f(ue)r die %jumppad-name% JumpPads aktiviert.");
    	msg_de.addDefault("Messages.activate-sound", "%prefix%&aDu hast den Sound f(ue)r die %jumppad-name% JumpPads aktiviert.");
    	msg_de.addDefault("Messages.reset-whitelist", "%prefix%Die Whitelist wurde auf den Standart zur(ue)ckgestellt. Standart gespeicherte Welten: world, world_nether, world_the_end");
    	msg_de.addDefault("Messages.register-trampoline", "%prefix%&aDas %jumppad-name% JumpPad wurde als Trampoline registriert.");
    	msg_de.addDefault("Messages.unregister-trampoline", "%prefix%&aDas %jumppad-name% wurde als Trampoline entfernt.");
    	
    	// An I/O failure is only printed; the in-memory configuration still holds the defaults, so
    	// lookups still find a text for this run.
    	try {
    		msg_de.save(messages_de);
    	} catch (IOException e) {
    		e.printStackTrace();
    	}
    }
	
	/**
	 * English counterpart of loadMessages_DE, with the same 21 keys, so either file serves the
	 * same lookup path.
	 */
	public static void loadMessages_EN(){
    	msg_en.options().copyDefaults(true);
    	
    	// The key names, spelling included, are the lookup paths; renaming one here leaves the old
    	// key in existing files and adds the new one from its default.
    	msg_en.addDefault("Messages.permissions-denied", "%prefix%&cSTOP! You don't have the permissions to execute this command.");
    	msg_en.addDefault("Messages.save", "%prefix%&aSaved...");
    	msg_en.addDefault("Messages.save-effect", "%prefix%&aEffect saved succesfully.");
    	msg_en.addDefault("Messages.save-sound", "%prefix%&aSound saved succesfully.");
    	msg_en.addDefault("Messages.allready-listed", "%prefix%&cWorld allready listed.");
    	msg_en.addDefault("Messages.setup-canceled", "%prefix%&cSetup canceled.");
    	msg_en.addDefault("Messages.setup-quit", "%prefix%&6You have quit the setup.");
    	msg_en.addDefault("Messages.world-added", "%prefix%&aWorld succesfully added");
    	msg_en.addDefault("Messages.world-allready-added", "%prefix%&cWorld allready added.");
    	msg_en.addDefault("Messages.list-doesnt-containing", "%prefix%&aList doesn't containing this world.");
    	msg_en.addDefault("Messages.world-removed", "%prefix%&cWorld removed succesfully");
    	msg_en.addDefault("Messages.world-doesnt-exist", "%prefix%&cWorld doesn't exist");
    	msg_en.addDefault("Messages.setup-add-world", "%prefix%&aType a world that you will be add to the list. Type cancel to quit the setup and type ~ to add the current world.");
    	msg_en.addDefault("Messages.setup-remove-world", "%prefix%&aType a world that you will be remove from the list. Type cancel to quit the setup and type ~ to remove the current world.");
    	msg_en.addDefault("Messages.deactivate-effect", "%prefix%&cYou have been deactivated the effect for %jumppad-name% jumppads");
    	msg_en.addDefault("Messages.deactivate-sound", "%prefix%&cYou have been deactivated the sound for %jumppad-name% jumppads");
    	msg_en.addDefault("Messages.activate-effect", "%prefix%&aYou have been activated the effect for %jumppad-name% jumppads");
    	msg_en.addDefault("Messages.activate-sound", "%prefix%&aYou have been activated the sound for %jumppad-name% jumppads");
    	msg_en.addDefault("Messages.reset-whitelist", "%prefix%&aReset the whitelist to standart. Including worlds: world, world_nether, world_the_end");
    	msg_en.addDefault("Messages.register-trampoline", "%prefix%&a%jumppad-name% jumppad has been registered as trampoline.");
    	msg_en.addDefault("Messages.unregister-trampoline", "%prefix%&a%jumppad-name% jumppad has been unregistered as trampoline.");
    	
    	// As with the German file, a failed save is printed and otherwise ignored.
    	try {
    		msg_en.save(messages_en);
    	} catch (IOException e) {
    		e.printStackTrace();
    	}
    }
}
