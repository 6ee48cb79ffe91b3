/*
 * Builds the chest menus of a jumppad settings GUI: a 45-slot main menu, a world menu, a per-pad
 * menu, sound and effect pickers, a ground-block picker, an on/off status menu and X and Y value
 * pickers. Each builder makes a new inventory with Bukkit.createInventory, fills fixed slots
 * through createSimpleItem and returns it without opening it for anyone. The main and status menus
 * read the plugin config while they are built, so their text shows the values at that moment.
 * Every item passes through createSimpleItem, which reuses one static lore list.
 */
package de.Wellevex.JPR.Listener;

import de.Wellevex.JPR.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Functionen implements Listener {

	/**
	 * Shared by every instance and every call of createSimpleItem, which clears and refills it for
	 * each item, so it only ever holds the lore of the most recent item.
	 */
	public static ArrayList<String> lore = new ArrayList<String>();
	
	/**
	 * Kept so the builders can read the plugin config through getConfig() each time a menu is
	 * built.
	 */
	private Main plugin;
	
	public Functionen(Main plugin) {
		
		this.plugin = plugin;
		
	}
	
	/**
	 * Fills all 45 slots with pane items first, then writes the seven buttons over slots 10, 12,
	 * 14, 16, 29, 31 and 33. If the loop ran after the buttons, it would cover them with panes.
	 */
	public Inventory SettingsMenue(Player p) {
		
		/* Main Settings Menu */
		
		Inventory inv = Bukkit.createInventory(null, 45, "§3§lJUMPPAD SETTINGS");
		
		
		/* Settings Items */
		
		for(int i = 0; i < inv.getSize(); i++) {
			
			// A new stack is built on each pass, so each slot gets its own pane item and meta.
			ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
			
			ItemMeta glassMeta = glass.getItemMeta();
			
			// A single space gives the pane a blank-looking name in place of the material name.
			glassMeta.setDisplayName(" ");
			
			// Read again on each pass, so the panes show the enchantment glint only when
			// EnchantedMenue is true. A missing key reads as false in Bukkit, which gives plain
			// panes.
			if(plugin.getConfig().getBoolean("EnchantedMenue")) {
			
				// The last argument, true, lets addEnchant ignore the level limits that Bukkit
				// checks otherwise.
				glassMeta.addEnchant(Enchantment.ARROW_DAMAGE, 2, true);
				
			}
			
			glass.setItemMeta(glassMeta);
			
			inv.setItem(i, glass);
			
		}
		
		// Each lore line joins a config value onto text. If getString returns null for a missing
		// path, Java string joining shows the word null in the lore.
		createSimpleItem(Material.GOLD_PLATE, (short)0, "§c§lGOLD JUMPPAD", 10, inv, "§6Information about the gold jumppad:", "  §8> §cX: §a" + plugin.getConfig().getString("JumpPads.Configuration.Gold.X") ,
				"  §8> §cY: §a" + plugin.getConfig().getString("JumpPads.Configuration.Gold.Y") , "  §8> §cSound: §a" + plugin.getConfig().getString("JumpPads.Configuration.Gold.Sound.Status"),
				"  §8> §cEffect: §a" + plugin.getConfig().getString("JumpPads.Configuration.Gold.Effect.Status"));
		
		createSimpleItem(Material.IRON_PLATE, (short)0, "§c§lIRON JUMPPAD", 12, inv, "§6Information about the iron jumppad:", "  §8> §cX: §a" + plugin.getConfig().getString("JumpPads.Configuration.Iron.X") ,
				"  §8> §cY: §a" + plugin.getConfig().getString("JumpPads.Configuration.Iron.Y") , "  §8> §cSound: §a" + plugin.getConfig().getString("JumpPads.Configuration.Iron.Sound.Status"),
				"  §8> §cEffect: §a" + plugin.getConfig().getString("JumpPads.Configuration.Iron.Effect.Status"));
		
		createSimpleItem(Material.STONE_PLATE, (short)0, "§c§lSTONE JUMPPAD", 14, inv, "§6Information about the stone jumppad:", "  §8> §cX: §a" + plugin.getConfig().getString("JumpPads.Configuration.Stone.X") ,
				"  §8> §cY: §a" + plugin.getConfig().getString("JumpPads.Configuration.Stone.Y") , "  §8> §cSound: §a" + plugin.getConfig().getString("JumpPads.Configuration.Stone.Sound.Status"),
				"  §8> §cEffect: §a" + plugin.getConfig().getString("JumpPads.Configuration.Stone.Effect.Status"));
		
		createSimpleItem(Material.WOOD_PLATE, (short)0, "§c§lWOOD JUMPPAD", 16, inv, "§6Information about the wood jumppad:", "  §8> §cX: §a" + plugin.getConfig().getString("JumpPads.Configuration.Wood.X") ,
				"  §8> §cY: §a" + plugin.getConfig().getString("JumpPads.Configuration.Wood.Y") , "  §8> §cSound: §a" + plugin.getConfig().getString("JumpPads.Configuration.Wood.Sound.Status"),
				"  §8> §cEffect: §a" + plugin.getConfig().getString("JumpPads.Configuration.Wood.Effect.Status"));
		
		createSimpleItem(Material.GRASS, (short)0, "§c§lGROUND BLOCK", 31, inv);
		
		// getBoolean gives false for a missing key, so an unset pad shows as deactivated.
		createSimpleItem(Material.REDSTONE_COMPARATOR, (short)0, "§c§lSETTINGS", 29, inv, "§6Current settings are:", "  §8> Gold jumppad: " + (plugin.getConfig().getBoolean("JumpPads.Status.Gold") ? "§aactivated" : "§cdeactivated"), "  §8> Iron jumppad: " + (plugin.getConfig().getBoolean("JumpPads.Status.Iron") ? "§aactivated" : "§cdeactivated"),
				"  §8> Stone jumppad: " + (plugin.getConfig().getBoolean("JumpPads.Status.Stone") ? "§aactivated" : "§cdeactivated"), "  §8> Wood Jumppad: " + (plugin.getConfig().getBoolean("JumpPads.Status.Wood") ? "§aactivated" : "§cdeactivated"));
		
		createSimpleItem(Material.BED, (short)0, "§c§lWORLD SETTINGS", 33, inv);
		
		return inv; 
		
	}
	
	/**
	 * A 9-slot row with two anvil buttons at slots 0 and 1, slot 2 empty, two more buttons at 3
	 * and 4, and the back button in the last slot, 8.
	 */
	public Inventory getWorldSettings(Player p ) {
		
		/* World Settings */
		
		Inventory inv = Bukkit.createInventory(null, 9, "§c§lWORLD SETTINGS");
		
		createSimpleItem(Material.ANVIL, (short)0, "§a§lADD WORLD", 0, inv);
		
		createSimpleItem(Material.ANVIL, (short)0, "§c§lREMOVE WORLD", 1, inv);
		
		createSimpleItem(Material.BARRIER, (short)0, "§c§lRESET WHITELIST", 3, inv);
		
		createSimpleItem(Material.BOOK_AND_QUILL, (short)0, "§c§lSHOW WHITELIST", 4, inv);
		
		createSimpleItem(Material.ENDER_PEARL, (short)0, "§3§lBACK", 8, inv);
		
		return inv;
		
	}
	
	/**
	 * invName goes between a colour prefix and " JUMPPAD". With invName "GOLD" the title is
	 * "§c§lGOLD JUMPPAD". The sound and effect builders use the same title pattern, so these three
	 * menus differ only in their items.
	 */
	public Inventory getSettingsInventory(Player p , String invName) {
		
		Inventory inv = Bukkit.createInventory(null, 9, "§c§l" + invName + " JUMPPAD");
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lX VALUE", 0, inv, "§6Click to select an x value");
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lY VALUE", 1, inv, "§6Click to select an y value");
		
		// The lore tells the player that right and left clicks act differently on this button.
		// This method only builds the item and does not check clicks.
		createSimpleItem(Material.NOTE_BLOCK, (short)0, "§a§lSOUND", 3, inv, "§8Right click to §copen the sound menu", "§8Left click to §cactivate or deactivate the sound");
		
		createSimpleItem(Material.POTION, (short)0, "§a§lEFFECT", 4, inv, "§8Right click to §copen the effect menu", "§8Left click to §cactivate or deactivate the effect");
		
		createSimpleItem(Material.ENDER_PEARL, (short)0, "§3§lBACK", 8, inv);
		
		return inv;
		
	}
	
/**
 * Six numbered sound slots fill slots 0 to 5. The back button sits at slot 8, so slots 6 and 7
 * stay empty.
 */
public Inventory getSoundInventory(Player p, String invName) {
		
		Inventory inv = Bukkit.createInventory(null, 9, "§c§l" + invName +  " JUMPPAD");
		
		createSimpleItem(Material.ENDER_PEARL, (short)0, "§3§lBACK TO JUMPPAD MENU", 8, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§3§lSOUND 1", 0, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§3§lSOUND 2", 1, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§3§lSOUND 3", 2, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§3§lSOUND 4", 3, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§3§lSOUND 5", 4, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§3§lSOUND 6", 5, inv);
		
		return inv;
		
	}

/**
 * Same layout as the sound menu: numbered effect items in slots 0 to 5 and back at slot 8, under
 * the same title pattern.
 */
public Inventory getEffectInventory(Player p, String invName) {
	
	Inventory inv = Bukkit.createInventory(null, 9, "§c§l" + invName + " JUMPPAD");
	
	createSimpleItem(Material.ENDER_PEARL, (short)0, "§3§lBACK TO JUMPPAD MENU", 8, inv);
	
	createSimpleItem(Material.PAPER, (short)0, "§3§lEFFECT 1", 0, inv);
	
	createSimpleItem(Material.PAPER, (short)0, "§3§lEFFECT 2", 1, inv);
	
	createSimpleItem(Material.PAPER, (short)0, "§3§lEFFECT 3", 2, inv);
	
	createSimpleItem(Material.PAPER, (short)0, "§3§lEFFECT 4", 3, inv);
	
	createSimpleItem(Material.PAPER, (short)0, "§3§lEFFECT 5", 4, inv);
	
	createSimpleItem(Material.PAPER, (short)0, "§3§lEFFECT 6", 5, inv);
	
	return inv;
	
}
	
	/**
	 * 27 slots hold eighteen block choices in slots 0 to 17, slots 18 to 21 and 23 to 26 stay
	 * empty, and back sits at slot 22, the middle of the bottom row.
	 */
	public Inventory BlockUnderSettings(Player p) {
		
		 // Block Under Menue Settings //
		
		Inventory inv = Bukkit.createInventory(null, 27, "§c§lGROUND BLOCK");
		
		createSimpleItem(Material.GRASS, (short)0, "§3§lGRASS", 0, inv);
		
		createSimpleItem(Material.DIRT, (short)0, "§3§lDIRT", 1, inv);
		
		createSimpleItem(Material.STONE, (short)0, "§3§lSTONE", 2, inv);
		
		createSimpleItem(Material.BEDROCK, (short)0, "§3§lBEDROCK", 3, inv);
		
		createSimpleItem(Material.SPONGE, (short)0, "§3§lSPONGE", 4, inv);
		
		createSimpleItem(Material.DIAMOND_BLOCK, (short)0, "§3§lDIAMOND", 5, inv);
		
		createSimpleItem(Material.REDSTONE_BLOCK, (short)0, "§3§lREDSTONE", 6, inv);
		
		createSimpleItem(Material.TNT, (short)0, "§3§lTNT", 7, inv);
		
		createSimpleItem(Material.LAPIS_BLOCK, (short)0, "§3§lLAPIS", 8, inv);
		
		createSimpleItem(Material.EMERALD_BLOCK, (short)0, "§3§lEMERALD", 9, inv);
		
		createSimpleItem(Material.COBBLESTONE, (short)0, "§3§lCOBBLESTONE", 10, inv);
		
		createSimpleItem(Material.OBSIDIAN, (short)0, "§3§lOBSIDIAN", 11, inv);
		
		// Here and in the next two calls a nonzero data value is passed as subID, so the stack is
		// a variant of its material and not its base form.
		createSimpleItem(Material.STONE, (short)6, "§3§lPOLISHED ANDESITE", 12, inv);
		
		createSimpleItem(Material.WOOD, (short)1, "§3§lSPRUCE WOOD PLANKS", 13, inv);
		
		createSimpleItem(Material.STONE, (short)1, "§3§lGRANITE", 14, inv);
		
		createSimpleItem(Material.GLASS, (short)0, "§3§lGLASS", 15, inv);
		
		createSimpleItem(Material.SEA_LANTERN, (short)0, "§3§lSEA LANTERN", 16, inv);
		
		createSimpleItem(Material.GLOWSTONE, (short)0, "§3§lGLOWSTONE", 17, inv);
		
		createSimpleItem(Material.ENDER_PEARL, (short)0, "§3§lBACK", 22, inv);
		
		return inv;
		
	}
	
	/**
	 * Each pad's button picks its text from its own JumpPads.Status key while the menu is built.
	 * Slot order here is stone, iron, gold, wood, which differs from the gold, iron, stone, wood
	 * order of the main menu.
	 */
	public Inventory Settings(Player p) {
		
		 // JumpPad Menue Settings //
		
		Inventory inv = Bukkit.createInventory(null, 9, "§c§lSETTINGS");
		
		// The master switch also changes the item's data value, 10 when on and 8 when off, so both
		// the icon and the text follow the state.
		if(plugin.getConfig().getBoolean("JumpPads.Status.All")) {
			
			createSimpleItem(Material.INK_SACK, (short)10, "§6§lJUMPPADS: §a§lACTIVATED", 0,inv);
			
		}else {
			
			createSimpleItem(Material.INK_SACK, (short)8, "§6§lJUMPPADS: §c§lDEACTIVATED", 0,inv);
			
		}
		
		if(plugin.getConfig().getBoolean("JumpPads.Status.Stone")) {
			
			createSimpleItem(Material.STONE_PLATE, (short)0, "§6§lSTONE JUMPPADS: §a§lACTIVATED", 2,inv);
			
		}else {
			
			createSimpleItem(Material.STONE_PLATE, (short)0, "§6§lSTONE JUMPPADS: §c§lDEACTIVATED", 2,inv);
			
		}
		
		if(plugin.getConfig().getBoolean("JumpPads.Status.Iron")) {
			
			createSimpleItem(Material.IRON_PLATE, (short)0, "§6§lIRON JUMPPADS: §a§lACTIVATED", 3,inv);
			
		}else {
			
			createSimpleItem(Material.IRON_PLATE, (short)0, "§6§lIRON JUMPPADS: §c§lDEACTIVATED", 3,inv);
			
		}
		
		if(plugin.getConfig().getBoolean("JumpPads.Status.Gold")) {
			
			createSimpleItem(Material.GOLD_PLATE, (short)0, "§6§lGOLD JUMPPADS: §a§lACTIVATED", 4,inv);
			
		}else {
			
			createSimpleItem(Material.GOLD_PLATE, (short)0, "§6§lGOLD JUMPPADS: §c§lDEACTIVATED", 4,inv);
			
		}
		
		if(plugin.getConfig().getBoolean("JumpPads.Status.Wood")) {
			
			createSimpleItem(Material.WOOD_PLATE, (short)0, "§6§lWOOD JUMPPADS: §a§lACTIVATED", 5,inv);
			
		}else {
			
			createSimpleItem(Material.WOOD_PLATE, (short)0, "§6§lWOOD JUMPPADS: §c§lDEACTIVATED", 5,inv);
			
		}
		
		createSimpleItem(Material.ENDER_PEARL, (short)0, "§3§lBACK", 8,inv);
		
		return inv;
		
	}
	
/**
 * Unlike the other builders, this one passes the player as the inventory holder and takes its
 * title straight from the caller. It offers values 1 to 5 in slots 0 to 4 and back at slot 8.
 */
public Inventory selectY(Player p, String überschrift) {
		
		/* Select Y */
		
		Inventory inv = Bukkit.createInventory(p, 9, überschrift);
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lY: 1", 0, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lY: 2", 1, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lY: 3", 2, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lY: 4", 3, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lY: 5", 4, inv);
		
		createSimpleItem(Material.ENDER_PEARL, (short)0, "§3§lBACK TO JUMPPAD MENU", 8, inv);
		
		return inv;
		
	}
	
	/**
	 * Mirror of selectY for X: the player as holder, the caller's title, values 1 to 5 in slots 0
	 * to 4 and back at slot 8.
	 */
	public Inventory selectX(Player p, String überschrift) {
		
		/* Select X */
		
		Inventory inv = Bukkit.createInventory(p, 9, überschrift);
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lX: 1", 0, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lX: 2", 1, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lX: 3", 2, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lX: 4", 3, inv);
		
		createSimpleItem(Material.PAPER, (short)0, "§a§lX: 5", 4, inv);
		
		createSimpleItem(Material.ENDER_PEARL, (short)0, "§3§lBACK TO JUMPPAD MENU", 8, inv);
		
		return inv;
		
	}
	
/**
 * Builds one stack of amount 1 with the given data value, name and lore, and places it in the
 * slot, replacing whatever was there. The slot must lie inside the inventory's size.
 */
private static void createSimpleItem(Material material ,short subID ,String DisplayName, int slot , Inventory inv, String... loreText ) {
		
		ItemStack item = new ItemStack(material, 1, subID);
		
		ItemMeta itemMeta = item.getItemMeta();
		
		itemMeta.setDisplayName(DisplayName);
		
		// The list is static and shared, so it must be cleared here or the lines of earlier items
		// would carry into this one.
		lore.clear();
		
		// With no lore arguments the varargs array is empty, the loop adds nothing, and the item
		// gets an empty lore.
		for ( String x : loreText ) {
			
			lore.add(x);
	
		}
		
		itemMeta.setLore(lore);
		
		item.setItemMeta(itemMeta);
		
		inv.setItem(slot, item);
		
	}
	
}
