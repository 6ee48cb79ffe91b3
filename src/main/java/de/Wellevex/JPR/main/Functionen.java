/*
 * Builds the chest-style menus for a jumppad plugin's settings GUI. Each public method creates a
 * fresh Bukkit inventory, places labelled items in fixed slots through createSimpleItem and
 * returns the inventory without opening it. Several menus read the plugin configuration while they
 * are built, so a menu shows the config as it stood at that moment and must be rebuilt to show
 * changes. Slot numbers and titles are set here and nowhere else in this class, so any code that
 * reacts to clicks must agree with the numbers and titles used here. Every item's lore passes
 * through the one static lore list.
 */
package de.Wellevex.JPR.main;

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
	 * Shared by every call of createSimpleItem across all instances; it is cleared and refilled
	 * for each item, so between calls it holds only the lines of the last item built.
	 */
	public static ArrayList<String> lore = new ArrayList<String>();
	
	//plugin instance
	private Main plugin;
	public Functionen(Main plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Builds a 45-slot (five-row) overview. It first fills every slot with a pane and then
	 * overwrites slots 10, 12, 14 and 16 (gold, iron, stone and wood in the second row) and slots
	 * 29, 31 and 33 in the fourth row. Panes must be placed first, or the later items would be
	 * covered.
	 */
	public Inventory SettingsMenue(Player p) {
				Inventory inv = Bukkit.createInventory(null, 45, "§3§lJUMPPAD SETTINGS");
				
				for (int i=0; i< inv.getSize(); i++) {
					// A new stack is built for each slot rather than one stack being reused. The
					// display name is a single space so that hovering over a pane shows no
					// readable name.
					ItemStack header = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta headerMeta = header.getItemMeta();
					headerMeta.setDisplayName(" ");
					// The true flag allows the level past the normal limit. The enchantment is
					// there only so the pane shows the enchanted glint.
					headerMeta.addEnchant(Enchantment.ARROW_DAMAGE, 2, true);
					header.setItemMeta(headerMeta);
					inv.setItem(i, header);
				}
				// Lore lines are the configured X, Y, sound status and effect status. If getString
				// yields null, string concatenation prints the text null. The last line tells the
				// user which right-click action applies: if UseAsTrampoline is true it offers
				// removal, otherwise addition.
				createSimpleItem(Material.GOLD_PLATE, (short) 0, "§c§lGOLD JUMPPAD", 10, inv, "§6Information about the gold jumppad:", 
						"  §8> §cX: §a" + plugin.getConfig().getString("JumpPads.Configuration.Gold.X"), 
						"  §8> §cY: §a" + plugin.getConfig().getString("JumpPads.Configuration.Gold.Y"), 
						"  §8> §cSound: §a" + plugin.getConfig().getString("JumpPads.Configuration.Gold.Sound.Status"), 
						"  §8> §cEffect: §a" + plugin.getConfig().getString("JumpPads.Configuration.Gold.Effect.Status"), " ", 
						"  §b" + (plugin.getConfig().getBoolean("JumpPads.Configuration.Gold.UseAsTrampoline") ? "Right click to remove this jumppad as trampoline" : "Right click to add this jumppad as trampoline"));
				createSimpleItem(Material.IRON_PLATE, (short) 0, "§c§lIRON JUMPPAD", 12, inv, "§6Information about the iron jumppad:", 
						"  §8> §cX: §a" + plugin.getConfig().getString("JumpPads.Configuration.Iron.X"), 
						"  §8> §cY: §a" + plugin.getConfig().getString("JumpPads.Configuration.Iron.Y"), 
						"  §8> §cSound: §a" + plugin.getConfig().getString("JumpPads.Configuration.Iron.Sound.Status"), 
						"  §8> §cEffect: §a" + plugin.getConfig().getString("JumpPads.Configuration.Iron.Effect.Status"), " ", 
						"  §b" + (plugin.getConfig().getBoolean("JumpPads.Configuration.Iron.UseAsTrampoline") ? "Right click to remove this jumppad as trampoline" : "Right click to add this jumppad as trampoline"));
				createSimpleItem(Material.STONE_PLATE, (short) 0, "§c§lSTONE JUMPPAD", 14, inv, "§6Information about the stone jumppad:", 
						"  §8> §cX: §a" + plugin.getConfig().getString("JumpPads.Configuration.Stone.X"), 
						"  §8> §cY: §a" + plugin.getConfig().getString("JumpPads.Configuration.Stone.Y"), 
						"  §8> §cSound: §a" + plugin.getConfig().getString("JumpPads.Configuration.Stone.Sound.Status"), 
						"  §8> §cEffect: §a" + plugin.getConfig().getString("JumpPads.Configuration.Stone.Effect.Status"), " ", 
						"  §b" + (plugin.getConfig().getBoolean("JumpPads.Configuration.Stone.UseAsTrampoline") ? "Right click to remove this jumppad as trampoline" : "Right click to add this jumppad as trampoline"));
				createSimpleItem(Material.WOOD_PLATE, (short) 0, "§c§lWOOD JUMPPAD", 16, inv, "§6Information about the wood jumppad:", 
						"  §8> §cX: §a" + plugin.getConfig().getString("JumpPads.Configuration.Wood.X"), 
						"  §8> §cY: §a" + plugin.getConfig().getString("JumpPads.Configuration.Wood.Y"), 
						"  §8> §cSound: §a" + plugin.getConfig().getString("JumpPads.Configuration.Wood.Sound.Status"), 
						"  §8> §cEffect: §a" + plugin.getConfig().getString("JumpPads.Configuration.Wood.Effect.Status"), " ", 
						"  §b" + (plugin.getConfig().getBoolean("JumpPads.Configuration.Wood.UseAsTrampoline") ? "Right click to remove this jumppad as trampoline" : "Right click to add this jumppad as trampoline"));
				createSimpleItem(Material.GRASS, (short) 0, "§c§lGROUND BLOCK", 31, inv);
				// Summarises the four pads in gold, iron, stone, wood order. Each line reads
				// JumpPads.Status.<Pad> for the on/off text and appends a trampoline marker only
				// when that pad's UseAsTrampoline is true.
				createSimpleItem(Material.REDSTONE_COMPARATOR, (short) 0, "§c§lSETTINGS", 29, inv, "§6Current settings are:", 
						"  §8> Gold jumppad: " + (plugin.getConfig().getBoolean("JumpPads.Status.Gold") ? "§aactivated" : "§cdeactivated") + (plugin.getConfig().getBoolean("JumpPads.Configuration.Gold.UseAsTrampoline") ? " §8(§ctrampoline§8)" : ""), 
						"  §8> Iron jumppad: "+ (plugin.getConfig().getBoolean("JumpPads.Status.Iron") ? "§aactivated" : "§cdeactivated") + (plugin.getConfig().getBoolean("JumpPads.Configuration.Iron.UseAsTrampoline") ? " §8(§ctrampoline§8)" : ""), 
						"  §8> Stone jumppad: "+ (plugin.getConfig().getBoolean("JumpPads.Status.Stone") ? "§aactivated" : "§cdeactivated") + (plugin.getConfig().getBoolean("JumpPads.Configuration.Stone.UseAsTrampoline") ? " §8(§ctrampoline§8)" : ""),
						"  §8> Wood Jumppad: " + (plugin.getConfig().getBoolean("JumpPads.Status.Wood") ? "§aactivated" : "§cdeactivated") + (plugin.getConfig().getBoolean("JumpPads.Configuration.Wood.UseAsTrampoline") ? " §8(§ctrampoline§8)" : ""));
				createSimpleItem(Material.BED, (short) 0, "§c§lWORLD SETTINGS", 33, inv);
		return inv;
	}
	/**
	 * Nine-slot submenu: the three ground-block actions sit in slots 0 to 2 and share the BONE
	 * material, so only their display names tell them apart. BACK is in slot 8.
	 */
	public Inventory getBlockAddOrRemoveInv(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, "§c§lADD/REMOVE GROUND BLOCK");
		createSimpleItem(Material.BONE, (short) 0, "§c§lADD GROUND BLOCK", 0, inv);
		createSimpleItem(Material.BONE, (short) 0, "§c§lREMOVE GROUND BLOCK", 1, inv);
		createSimpleItem(Material.BONE, (short) 0, "§c§lSHOW GROUND BLOCK ID's", 2, inv);
		createSimpleItem(Material.ENDER_PEARL, (short) 0, "§3§lBACK", 8, inv);
		
		return inv;
	}
	/**
	 * Nine-slot world menu: add and remove share ANVIL in slots 0 and 1, reset and show sit in
	 * slots 3 and 4, and BACK is in slot 8.
	 */
	public Inventory getWorldSettings(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, "§c§lWORLD SETTINGS");
		createSimpleItem(Material.ANVIL, (short) 0, "§a§lADD WORLD", 0, inv);
		createSimpleItem(Material.ANVIL, (short) 0, "§c§lREMOVE WORLD", 1, inv);
		createSimpleItem(Material.BARRIER, (short) 0, "§c§lRESET WHITELIST", 3, inv);
		createSimpleItem(Material.BOOK_AND_QUILL, (short) 0, "§c§lSHOW WHITELIST", 4, inv);
		createSimpleItem(Material.ENDER_PEARL, (short) 0, "§3§lBACK", 8, inv);
		return inv;
	}
	
	/**
	 * invName is expected in upper case, for example IRON. It appears as-is in the title, but the
	 * config key keeps only its first character and lower-cases the rest, so IRON becomes
	 * JumpPads.Configuration.Iron. An empty invName makes substring(0, 1) throw.
	 */
	public Inventory getSettingsInventory(Player p, String invName) {
		Inventory inv = Bukkit.createInventory(null, 9, "§c§l" + invName + " JUMPPAD");
		// The trampoline flag is read twice, once per lore line. When it is true, the two lines
		// together warn that X can be changed but has no effect. When it is false, the first line
		// is a prompt and the second is an empty string, giving a blank lore line.
		createSimpleItem(Material.PAPER, (short) 0, "§a§lX VALUE", 0, inv, plugin.getConfig().getBoolean("JumpPads.Configuration." + invName.substring(0, 1) + invName.substring(1).toLowerCase() + ".UseAsTrampoline") ? "§cThis jumppad is set as trampoline you can" :  "§6Click to select an x value", plugin.getConfig().getBoolean("JumpPads.Configuration." + invName.substring(0, 1) + invName.substring(1).toLowerCase() + ".UseAsTrampoline") ? "§cchange the x value but it has no effect at the time." : "");
		createSimpleItem(Material.PAPER, (short) 0, "§a§lY VALUE", 1, inv, "§6Click to select an y value");
		createSimpleItem(Material.NOTE_BLOCK, (short) 0, "§a§lSOUND", 3, inv, "§8Left click to §copen the sound menu", "§8Right click to §cactivate or deactivate the sound");
		createSimpleItem(Material.POTION, (short) 0, "§a§lEFFECT", 4, inv, "§8Left click to §copen the effect menu", "§8Right click to §cactivate or deactivate the effect");
		createSimpleItem(Material.ENDER_PEARL, (short) 0, "§3§lBACK", 8, inv);
		return inv;
	}
	
	/**
	 * The title is identical to getSettingsInventory's for the same invName, so the title alone
	 * does not tell the two menus apart. Sounds fill slots 0 to 5 and the return item is in slot
	 * 8.
	 */
	public Inventory getSoundInventory(Player p, String invName) {
		Inventory inv = Bukkit.createInventory(null, 9, "§c§l" + invName + " JUMPPAD");
		createSimpleItem(Material.ENDER_PEARL, (short) 0, "§3§lBACK TO JUMPPAD MENU", 8, inv);
		// plugin.minecraftversion picks which of two sound-name spellings each lore line shows.
		// When it is true, the ENTITY_/BLOCK_ prefixed names are used; when it is false, the
		// shorter names are shown.
		createSimpleItem(Material.PAPER, (short) 0, "§3§lSOUND 1", 0, inv, plugin.minecraftversion ? "§6ENTITY_ENDERDRAGON_GROWL" : "§6ENDERDRAGON_GROWL");
		createSimpleItem(Material.PAPER, (short) 0, "§3§lSOUND 2", 1, inv, plugin.minecraftversion ? "§6ENTITY_ARROW_HIT" : "§6ARROW_HIT");
		createSimpleItem(Material.PAPER, (short) 0, "§3§lSOUND 3", 2, inv, plugin.minecraftversion ? "§6BLOCK_ANVIL_BREAK" : "§6ANVIL_BREAK");
		createSimpleItem(Material.PAPER, (short) 0, "§3§lSOUND 4", 3, inv, plugin.minecraftversion ? "§6ENTITY_ENDERMAN_DEATH" : "§6ENDERMEN_DEATH");
		createSimpleItem(Material.PAPER, (short) 0, "§3§lSOUND 5", 4, inv, plugin.minecraftversion ? "§6ENTITY_BLAZE_HURT" : "§6BLAZE_HIT");
		createSimpleItem(Material.PAPER, (short) 0, "§3§lSOUND 6", 5, inv, plugin.minecraftversion ? "§6ENTITY_BAT_HURT" : "§6BAT_HURT");
		return inv;
	}
	
	/**
	 * Same layout and title as the sound menu, but the lore names are fixed and do not depend on
	 * minecraftversion.
	 */
	public Inventory getEffectInventory(Player p, String invName) {
		Inventory inv = Bukkit.createInventory(null, 9, "§c§l" + invName + " JUMPPAD");
		createSimpleItem(Material.ENDER_PEARL, (short) 0, "§3§lBACK TO JUMPPAD MENU", 8, inv);
		createSimpleItem(Material.PAPER, (short) 0, "§3§lEFFECT 1", 0, inv, "§6ENDER_SIGNAL");
		createSimpleItem(Material.PAPER, (short) 0, "§3§lEFFECT 2", 1, inv, "§6MOBSPAWNER_FLAMES");
		createSimpleItem(Material.PAPER, (short) 0, "§3§lEFFECT 3", 2, inv, "§6COLOURED_DUST");
		createSimpleItem(Material.PAPER, (short) 0, "§3§lEFFECT 4", 3, inv, "§6FIREWORKS_SPARK");
		createSimpleItem(Material.PAPER, (short) 0, "§3§lEFFECT 5", 4, inv, "§6BOW_FIRE");
		createSimpleItem(Material.PAPER, (short) 0, "§3§lEFFECT 6", 5, inv, "§6EXPLOSION");
		return inv;
	}
	
	/**
	 * add_or_remove is upper-cased for the title, so add gives ADD GROUND BLOCK. 36 slots (four
	 * rows): candidate blocks fill slots 0 to 17, slot 34 holds ANOTHER ITEM and slot 35 holds
	 * BACK.
	 */
	public Inventory BlockUnderSettings(Player p, String add_or_remove) {
		Inventory inv = Bukkit.createInventory(null, 36, "§c§l" + add_or_remove.toUpperCase() + " GROUND BLOCK");
		createSimpleItem(Material.GRASS, (short) 0, "§3§lGRASS", 0, inv);
		createSimpleItem(Material.DIRT, (short) 0, "§3§lDIRT", 1, inv);
		createSimpleItem(Material.STONE, (short) 0, "§3§lSTONE", 2, inv);
		createSimpleItem(Material.BEDROCK, (short) 0, "§3§lBEDROCK", 3, inv);
		createSimpleItem(Material.SPONGE, (short) 0, "§3§lSPONGE", 4, inv);
		createSimpleItem(Material.DIAMOND_BLOCK, (short) 0, "§3§lDIAMOND", 5, inv);
		createSimpleItem(Material.REDSTONE_BLOCK, (short) 0, "§3§lREDSTONE", 6, inv);
		createSimpleItem(Material.TNT, (short) 0, "§3§lTNT", 7, inv);
		createSimpleItem(Material.LAPIS_BLOCK, (short) 0, "§3§lLAPIS", 8, inv);
		createSimpleItem(Material.EMERALD_BLOCK, (short) 0, "§3§lEMERALD", 9, inv);
		createSimpleItem(Material.COBBLESTONE, (short) 0, "§3§lCOBBLESTONE", 10, inv);
		createSimpleItem(Material.OBSIDIAN, (short) 0, "§3§lOBSIDIAN", 11, inv);
		// The subID picks a variant of the same material (here 6 on STONE, then 1 on WOOD and 1 on
		// STONE). A click handler cannot tell these apart by material alone and must also compare
		// the data value or the display name.
		createSimpleItem(Material.STONE, (short) 6, "§3§lPOLISHED ANDESITE", 12, inv);
		createSimpleItem(Material.WOOD, (short) 1, "§3§lSPRUCE WOOD PLANKS", 13, inv);
		createSimpleItem(Material.STONE, (short) 1, "§3§lGRANITE", 14, inv);
		createSimpleItem(Material.GLASS, (short) 0, "§3§lGLASS", 15, inv);
		createSimpleItem(Material.SEA_LANTERN, (short) 0, "§3§lSEA LANTERN", 16, inv);
		createSimpleItem(Material.GLOWSTONE, (short) 0, "§3§lGLOWSTONE", 17, inv);
		createSimpleItem(Material.ENDER_PEARL, (short) 0, "§3§lBACK", 35, inv);
		createSimpleItem(Material.PAPER, (short) 0, "§3§lANOTHER ITEM", 34, inv);
		return inv;
	}
	
	/**
	 * Nine-slot toggle overview. Slot 0 reflects JumpPads.Status.All and slots 2 to 5 hold stone,
	 * iron, gold and wood, which is a different order from SettingsMenue. Each status picks one of
	 * two display names, so the current state can be read from the item's name.
	 */
	public Inventory Settings(Player p) {
					Inventory inv = Bukkit.createInventory(null, 9, "§c§lSETTINGS");
					if(plugin.getConfig().getBoolean("JumpPads.Status.All")) {
						// Only the data value (10 here, 8 when off) and the name change between
						// the two states; the material stays INK_SACK.
						createSimpleItem(Material.INK_SACK, (short) 10, "§6§lJUMPPADS: §a§lACTIVATED", 0, inv);
					} else {
						createSimpleItem(Material.INK_SACK, (short) 8, "§6§lJUMPPADS: §c§lDEACTIVATED", 0, inv);
					}
					
					if(plugin.getConfig().getBoolean("JumpPads.Status.Stone")) {
						createSimpleItem(Material.STONE_PLATE, (short) 0, "§6§lSTONE JUMPPADS: §a§lACTIVATED", 2, inv);
					} else {
						createSimpleItem(Material.STONE_PLATE, (short) 0, "§6§lSTONE JUMPPADS: §c§lDEACTIVATED", 2, inv);
					}
					
					if(plugin.getConfig().getBoolean("JumpPads.Status.Iron")) {
						createSimpleItem(Material.IRON_PLATE, (short) 0, "§6§lIRON JUMPPADS: §a§lACTIVATED", 3, inv);
					} else {
						createSimpleItem(Material.IRON_PLATE, (short) 0, "§6§lIRON JUMPPADS: §c§lDEACTIVATED", 3, inv);
					}
					
					if(plugin.getConfig().getBoolean("JumpPads.Status.Gold")) {
						createSimpleItem(Material.GOLD_PLATE, (short) 0, "§6§lGOLD JUMPPADS: §a§lACTIVATED", 4, inv);
					} else {
						createSimpleItem(Material.GOLD_PLATE, (short) 0, "§6§lGOLD JUMPPADS: §c§lDEACTIVATED", 4, inv);
					}
					
					if(plugin.getConfig().getBoolean("JumpPads.Status.Wood")) {
						createSimpleItem(Material.WOOD_PLATE, (short) 0, "§6§lWOOD JUMPPADS: §a§lACTIVATED", 5, inv);
					} else {
						createSimpleItem(Material.WOOD_PLATE, (short) 0, "§6§lWOOD JUMPPADS: §c§lDEACTIVATED", 5, inv);
					}
					createSimpleItem(Material.ENDER_PEARL, (short) 0, "§3§lBACK", 8, inv);
		return inv;
	}
	
	/**
	 * Unlike the other menus, this inventory's holder is the player p rather than null. The caller
	 * supplies the title. Values 1 to 5 sit in slots 0 to 4 and are carried only in the display
	 * names, so slot n stands for Y = n + 1.
	 */
	public Inventory selectY(Player p, String ueberschrift) {
		Inventory inv = Bukkit.createInventory(p, 9, ueberschrift);
		createSimpleItem(Material.PAPER, (short) 0, "§a§lY: 1", 0, inv);
		createSimpleItem(Material.PAPER, (short) 0, "§a§lY: 2", 1, inv);
		createSimpleItem(Material.PAPER, (short) 0, "§a§lY: 3", 2, inv);
		createSimpleItem(Material.PAPER, (short) 0, "§a§lY: 4", 3, inv);
		createSimpleItem(Material.PAPER, (short) 0, "§a§lY: 5", 4, inv);
		createSimpleItem(Material.ENDER_PEARL, (short) 0, "§3§lBACK TO JUMPPAD MENU", 8, inv);
		return inv;
	}
	
	/**
	 * Mirrors selectY: X values 1 to 5 are in slots 0 to 4, the return item is in slot 8, and the
	 * holder is p.
	 */
	public Inventory selectX(Player p, String ueberschrift) {
		Inventory inv = Bukkit.createInventory(p, 9, ueberschrift);
		createSimpleItem(Material.PAPER, (short) 0, "§a§lX: 1", 0, inv);
		createSimpleItem(Material.PAPER, (short) 0, "§a§lX: 2", 1, inv);
		createSimpleItem(Material.PAPER, (short) 0, "§a§lX: 3", 2, inv);
		createSimpleItem(Material.PAPER, (short) 0, "§a§lX: 4", 3, inv);
		createSimpleItem(Material.PAPER, (short) 0, "§a§lX: 5", 4, inv);
		createSimpleItem(Material.ENDER_PEARL, (short) 0, "§3§lBACK TO JUMPPAD MENU", 8, inv);
		return inv;
	}
	
	/**
	 * Creates one item of the given material and data value, names it and writes it into the slot,
	 * replacing anything already there. With no lin arguments the lore list ends up empty.
	 */
	private static void createSimpleItem(Material material, short subID, String DisplayName, int slot, Inventory inv, String... lin){
        ItemStack item = new ItemStack(material, 1, subID);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(DisplayName);
        // Clearing is required because the list is shared. Without it, each item would also carry
        // every earlier item's lines.
        lore.clear();
        for(String line : lin) {
            lore.add(line);
        }
        itemMeta.setLore(lore);
        item.setItemMeta(itemMeta);
        inv.setItem(slot, item);
    }
}
