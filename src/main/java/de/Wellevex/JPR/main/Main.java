/*
 * Starts and stops the plugin. On enable it stores itself and its configuration in static fields
 * for other classes, binds the jpr command, registers the event listeners and starts metrics. It
 * then fills the configuration and both message files from their defaults and adjusts the jump-pad
 * sound names to the detected server version. The order matters: the static instance must exist
 * before LanguageFiles is first used, and the sound paths must hold values before autoChangeSound
 * reads them. On disable it empties the static collections kept by ChatEvent.
 */
package de.Wellevex.JPR.main;

import de.Wellevex.JPR.Listener.ChatEvent;
import de.Wellevex.JPR.Listener.DamageEvent;
import de.Wellevex.JPR.Listener.InventoryClick;
import de.Wellevex.JPR.Listener.JoinEvent;
import de.Wellevex.JPR.Listener.PlayerMove;
import de.Wellevex.JPR.commands.Settings;
import de.Wellevex.JPR.other.Values;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * True when the server version string contains 1.9, 1.10, 1.11 or 1.12. It is evaluated once,
	 * when the plugin object is constructed, and it decides both the console notice and which
	 * sound naming autoChangeSound enforces.
	 */
	public boolean minecraftversion = (Bukkit.getVersion().contains("1.9") || Bukkit.getVersion().contains("1.10") 
			|| Bukkit.getVersion().contains("1.11") || Bukkit.getVersion().contains("1.12"));
	
	/**
	 * Set in onEnable and returned by getInstance; null before that.
	 */
	public static Main instance;
	// Read by main/PlayerMove.
	public static FileConfiguration cfg;
	
	public void onEnable(){
		PluginManager pm = Bukkit.getPluginManager();
        // Assigned before anything else, because LanguageFiles reaches the plugin through
        // getInstance when it initialises.
        instance = this;
        cfg = getConfig();
        
        // The jpr command has to be declared in the plugin descriptor; otherwise getCommand
        // returns null here.
        getCommand("jpr").setExecutor(new Settings(this));
        
        this.getLogger().info("============================================================");
        this.getLogger().info(" ");
        //Die Abfrage ob die Server Version 1.9 oder höher ist..
        if(minecraftversion){
        	this.getLogger().info("Hmm... I think you have a higher server version than 1.7 or 1.8.");
        	this.getLogger().info("I have change the sound for you. If you wish another sound look at the following links.");
        	this.getLogger().info("Sounds for 1.7 - 1.8: http://docs.codelanx.com/Bukkit/1.8/org/bukkit/Sound.html");
        	this.getLogger().info("Sounds for 1.9 - 1.12: https://hub.spigotmc.org/javadocs/spigot/org/bukkit/Sound.html");
        	this.getLogger().info(" ");
        	this.getLogger().info("============================================================");
        	this.getLogger().info(" ");
        }
        
        //Lade Events...
        pm.registerEvents(new PlayerMove(this), this);
	    pm.registerEvents(new Functionen(this), this);
	    pm.registerEvents(new InventoryClick(this), this);
	    pm.registerEvents(new DamageEvent(this), this);
	    pm.registerEvents(new JoinEvent(), this);
	    pm.registerEvents(new ChatEvent(), this);
	    // The plugin registers itself as well, since it implements Listener.
	    pm.registerEvents(this, this);
	    getLogger().info("All events have been loaded.");
	    //Lade bStats metrics
	    new Metrics(this);
	    getLogger().info("bStats metrics loaded.");
	    //Lade config datei
	    loadConfig();
	    getLogger().info("Config file loaded.");
	    //Lade Sprach Datein
	    LanguageFiles.loadMessages_DE();
	    LanguageFiles.loadMessages_EN();
	    getLogger().info("Message files loaded.");
	    //Ändere Sounds
	    autoChangeSound();
	    //Aktiviert
	    getLogger().info("Enabled - Version " + Values.Value.VERSION.getValueName() + " - Author: " + Values.Value.AUTHOR.getValueName());
	    getLogger().info(" ");
	    getLogger().info("============================================================");
	}
	
	/**
	 * Rewrites each pad type's sound name to fit the server version. A name counts as new-style
	 * when it contains ENTITY_, BLOCK_ or ITEM_. On a newer server, a name with none of these is
	 * replaced by ENTITY_ENDERMEN_HURT; on an older one, a name with any of them becomes
	 * ENDERDRAGON_HIT. For example, ENDERDRAGON_HIT on a 1.12 server has no prefix and is
	 * rewritten, while BLOCK_NOTE_PLING on 1.8 contains BLOCK_ and is rewritten the other way.
	 */
	private void autoChangeSound(){
		String pathConStone = "JumpPads.Configuration.Stone.Sound.Sound";
		String pathConIron = "JumpPads.Configuration.Iron.Sound.Sound";
		String pathConGold = "JumpPads.Configuration.Gold.Sound.Sound";
		String pathConWood = "JumpPads.Configuration.Wood.Sound.Sound";
        
  		// Each getString must return a value; a path with no value would make contains throw and
  		// abort the enable.
  		if(minecraftversion){
  			if(!(getConfig().getString(pathConStone).contains("ENTITY_") || getConfig().getString(pathConStone).contains("BLOCK_") || getConfig().getString(pathConStone).contains("ITEM_")))
  				getConfig().set(pathConStone, "ENTITY_ENDERMEN_HURT");
        	if(!(getConfig().getString(pathConIron).contains("ENTITY_") || getConfig().getString(pathConIron).contains("BLOCK_") || getConfig().getString(pathConIron).contains("ITEM_")))
        		getConfig().set(pathConIron, "ENTITY_ENDERMEN_HURT");
        	if(!(getConfig().getString(pathConGold).contains("ENTITY_") || getConfig().getString(pathConGold).contains("BLOCK_") || getConfig().getString(pathConGold).contains("ITEM_")))
        		getConfig().set(pathConGold, "ENTITY_ENDERMEN_HURT");
        	if(!(getConfig().getString(pathConWood).contains("ENTITY_") || getConfig().getString(pathConWood).contains("BLOCK_") || getConfig().getString(pathConWood).contains("ITEM_")))
        		getConfig().set(pathConWood, "ENTITY_ENDERMEN_HURT");
        }else{
        	if((getConfig().getString(pathConStone).contains("ENTITY_") || getConfig().getString(pathConStone).contains("BLOCK_") || getConfig().getString(pathConStone).contains("ITEM_")))
        		getConfig().set(pathConStone, "ENDERDRAGON_HIT");
        	if((getConfig().getString(pathConIron).contains("ENTITY_") || getConfig().getString(pathConIron).contains("BLOCK_") || getConfig().getString(pathConIron).contains("ITEM_")))
        		getConfig().set(pathConIron, "ENDERDRAGON_HIT");
        	if((getConfig().getString(pathConGold).contains("ENTITY_") || getConfig().getString(pathConGold).contains("BLOCK_") || getConfig().getString(pathConGold).contains("ITEM_")))
        		getConfig().set(pathConGold, "ENDERDRAGON_HIT");
        	if((getConfig().getString(pathConWood).contains("ENTITY_") || getConfig().getString(pathConWood).contains("BLOCK_") || getConfig().getString(pathConWood).contains("ITEM_")))
        		getConfig().set(pathConWood, "ENDERDRAGON_HIT");
        }
        // Saved even when nothing changed, so the file always matches the live configuration
        // afterwards.
        saveConfig();
	}
	
	/**
	 * Empties the four static collections in ChatEvent, which would otherwise keep their contents
	 * for as long as the class stays loaded.
	 */
	public void onDisable(){
		getLogger().info("Disabled");
		
		ChatEvent.addGroundBlock.clear();
		ChatEvent.removeGroundBlock.clear();
		ChatEvent.world_add.clear();
		ChatEvent.world_remove.clear();
		
		getLogger().info("Clear array lists");
	}
	
	/**
	 * Sets the file header, then copies the defaults from the bundled config.yml into any missing
	 * keys and writes the result; existing values are kept.
	 */
	private void loadConfig(){
		// The header gains its extra line only when minecraftversion is true.
		getConfig().options().header("Plugin made by: " + Values.Value.AUTHOR.getValueName() + "\n" + "Version: " + Values.Value.VERSION.getValueName() +"\n" + 
				(minecraftversion?"You have a higher server version than 1.7 or 1.8 please look at the console!\n":"") + 
				"You have a question? Write me an email under: contact@example.com");
        getConfig().options().copyDefaults(true);
        saveConfig();
	}
	
	/**
	 * Returns null until onEnable has run.
	 */
	public static	 Main getInstance(){
		return instance;
	}
}
