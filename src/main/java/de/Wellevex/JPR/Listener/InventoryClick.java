/*
 * Handles clicks in the plugin's menu inventories, which it recognises by their exact titles, and
 * turns a click on a named item into a config change, a chat prompt or the opening of another menu
 * built by Functionen. clickEvent picks the menu by title, cancels the click, then matches the
 * clicked item's display name. The four pad menus are handed to JumpPad along with the pad's name.
 * Each config write here is followed by saveConfig(). Ground-block and world lists are kept in the
 * static collections of PlayerMove and written from there into the config, so memory and file hold
 * the same entries.
 */
package de.Wellevex.JPR.Listener;

import de.Wellevex.JPR.main.F;
import de.Wellevex.JPR.main.Functionen;
import de.Wellevex.JPR.main.Main;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Registered as a Bukkit listener. Apart from the plugin reference it keeps no state of its own,
 * so menu state lives in item names, the config and static collections of other classes.
 */
public class InventoryClick
implements Listener {
    /**
     * Gives access to the configuration and is passed to each new Functionen built here. It is set
     * once, in the constructor.
     */
    private Main plugin;

    /**
     * Takes the plugin instance whose config every handler reads and writes.
     */
    public InventoryClick(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Runs for every inventory click on the server. A click whose inventory title matches no known
     * menu leaves the event uncancelled, so ordinary inventories work as usual. Within a menu,
     * each branch performs at most one action and then returns.
     */
    @EventHandler
    public void clickEvent(InventoryClickEvent e) {
        // The cast assumes the clicker is a Player. p receives messages and has the follow-up
        // menus opened for it.
        Player p = (Player)e.getWhoClicked();
        // getCurrentItem may be null, for example on a click outside the window. A null item ends
        // the handler before any title is checked, so even in a plugin menu such a click is not
        // cancelled.
        ItemStack item = e.getCurrentItem();
        if (item != null) {
            String name;
            // Title of the main jump-pad settings menu. The comparison uses equals, so colour
            // codes must match character for character.
            if (e.getInventory().getName().equals("§3§lJUMPPAD SETTINGS")) {
                // Cancelling before the display-name checks keeps the item in place even when one
                // of those checks returns early.
                e.setCancelled(true);
                // Matching depends entirely on the display name, so items without meta or a
                // display name are ignored.
                if (item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null) return;
                name = item.getItemMeta().getDisplayName();
                // The four pad buttons work alike. A left click opens that pad's settings menu, a
                // right click flips its UseAsTrampoline flag, and any other click type does
                // nothing.
                if (name.equals("§c§lGOLD JUMPPAD")) {
                    if (e.isLeftClick()) {
                        // A fresh Functionen is built for each menu opened. The pad name is passed
                        // in upper case, here "GOLD".
                        p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, "GOLD"));
                        return;
                    }
                    // Clicks that are neither left nor right, such as a middle click, end here
                    // without any change.
                    if (!e.isRightClick()) return;
                    p.closeInventory();
                    // getBoolean yields false for a missing key. On a fresh config the first right
                    // click therefore stores true and sends register-trampoline with
                    // %jumppad-name% replaced by Gold. The next right click stores false and sends
                    // unregister-trampoline.
                    if (this.plugin.getConfig().getBoolean("JumpPads.Configuration.Gold.UseAsTrampoline")) {
                        this.plugin.getConfig().set("JumpPads.Configuration.Gold.UseAsTrampoline", false);
                        p.sendMessage(F.sendLanguageString("unregister-trampoline").replace("%jumppad-name%", "Gold"));
                    } else {
                        this.plugin.getConfig().set("JumpPads.Configuration.Gold.UseAsTrampoline", true);
                        p.sendMessage(F.sendLanguageString("register-trampoline").replace("%jumppad-name%", "Gold"));
                    }
                    // Without the save, the flag would change only in the loaded config and would
                    // not reach the file.
                    this.plugin.saveConfig();
                    p.closeInventory();
                    return;
                } else if (name.equals("§c§lIRON JUMPPAD")) {
                    if (e.isLeftClick()) {
                        p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, "IRON"));
                        return;
                    }
                    if (!e.isRightClick()) return;
                    p.closeInventory();
                    if (this.plugin.getConfig().getBoolean("JumpPads.Configuration.Iron.UseAsTrampoline")) {
                        this.plugin.getConfig().set("JumpPads.Configuration.Iron.UseAsTrampoline", false);
                        p.sendMessage(F.sendLanguageString("unregister-trampoline").replace("%jumppad-name%", "Iron"));
                    } else {
                        this.plugin.getConfig().set("JumpPads.Configuration.Iron.UseAsTrampoline", true);
                        p.sendMessage(F.sendLanguageString("register-trampoline").replace("%jumppad-name%", "Iron"));
                    }
                    this.plugin.saveConfig();
                    return;
                } else if (name.equals("§c§lSTONE JUMPPAD")) {
                    if (e.isLeftClick()) {
                        p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, "STONE"));
                        return;
                    }
                    if (!e.isRightClick()) return;
                    p.closeInventory();
                    if (this.plugin.getConfig().getBoolean("JumpPads.Configuration.Stone.UseAsTrampoline")) {
                        this.plugin.getConfig().set("JumpPads.Configuration.Stone.UseAsTrampoline", false);
                        p.sendMessage(F.sendLanguageString("unregister-trampoline").replace("%jumppad-name%", "Stone"));
                    } else {
                        this.plugin.getConfig().set("JumpPads.Configuration.Stone.UseAsTrampoline", true);
                        p.sendMessage(F.sendLanguageString("register-trampoline").replace("%jumppad-name%", "Stone"));
                    }
                    this.plugin.saveConfig();
                    return;
                } else if (name.equals("§c§lWOOD JUMPPAD")) {
                    if (e.isLeftClick()) {
                        p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, "WOOD"));
                        return;
                    }
                    if (!e.isRightClick()) return;
                    p.closeInventory();
                    if (this.plugin.getConfig().getBoolean("JumpPads.Configuration.Wood.UseAsTrampoline")) {
                        this.plugin.getConfig().set("JumpPads.Configuration.Wood.UseAsTrampoline", false);
                        p.sendMessage(F.sendLanguageString("unregister-trampoline").replace("%jumppad-name%", "Wood"));
                    } else {
                        this.plugin.getConfig().set("JumpPads.Configuration.Wood.UseAsTrampoline", true);
                        p.sendMessage(F.sendLanguageString("register-trampoline").replace("%jumppad-name%", "Wood"));
                    }
                    this.plugin.saveConfig();
                    p.closeInventory();
                    return;
                } else if (name.equals("§c§lGROUND BLOCK")) {
                    p.openInventory(new Functionen(this.plugin).getBlockAddOrRemoveInv(p));
                    return;
                } else if (name.equals("§c§lSETTINGS")) {
                    p.openInventory(new Functionen(this.plugin).Settings(p));
                    return;
                } else {
                    // Any other display name in the main menu is ignored.
                    if (!name.equals("§c§lWORLD SETTINGS")) return;
                    p.openInventory(new Functionen(this.plugin).getWorldSettings(p));
                    return;
                }
            } else {
                // The four pad menus share one handler. The mixed-case name passed here becomes a
                // config path segment inside JumpPad, as in JumpPads.Configuration.Iron.X.
                if (e.getInventory().getName().equals("§c§lGOLD JUMPPAD")) {
                    e.setCancelled(true);
                    if (item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null) return;
                    JumpPad(p, item, "Gold", e);
                    return;
                } else if (e.getInventory().getName().equals("§c§lIRON JUMPPAD")) {
                    e.setCancelled(true);
                    if (item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null) return;
                    JumpPad(p, item, "Iron", e);
                    return;
                } else if (e.getInventory().getName().equals("§c§lSTONE JUMPPAD")) {
                    e.setCancelled(true);
                    if (item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null) return;
                    JumpPad(p, item, "Stone", e);
                    return;
                } else if (e.getInventory().getName().equals("§c§lWOOD JUMPPAD")) {
                    e.setCancelled(true);
                    if (item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null) return;
                    JumpPad(p, item, "Wood", e);
                    return;
                } else if (e.getInventory().getName().equals("§c§lADD GROUND BLOCK")) {
                    e.setCancelled(true);
                    if (item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null) return;
                    name = item.getItemMeta().getDisplayName();
                    if (name.equals("§3§lSAND")) {
                        this.setGroundBlock("12", p);
                        return;
                    } else if (name.equals("§3§lWOOL")) {
                        this.setGroundBlock("35", p);
                        return;
                    } else if (name.equals("§3§lGRASS")) {
                        this.setGroundBlock("2", p);
                        return;
                    } else if (name.equals("§3§lREDSTONE")) {
                        this.setGroundBlock("152", p);
                        return;
                    } else if (name.equals("§3§lSTONE")) {
                        this.setGroundBlock("1", p);
                        return;
                    } else if (name.equals("§3§lSPONGE")) {
                        this.setGroundBlock("19", p);
                        return;
                    } else if (name.equals("§3§lBEDROCK")) {
                        this.setGroundBlock("7", p);
                        return;
                    } else if (name.equals("§3§lDIRT")) {
                        this.setGroundBlock("3", p);
                        return;
                    } else if (name.equals("§3§lDIAMOND")) {
                        this.setGroundBlock("57", p);
                        return;
                    } else if (name.equals("§3§lIRON")) {
                        this.setGroundBlock("42", p);
                        return;
                    } else if (name.equals("§3§lTNT")) {
                        this.setGroundBlock("46", p);
                        return;
                    } else if (name.equals("§3§lEMERALD")) {
                        this.setGroundBlock("133", p);
                        return;
                    } else if (name.equals("§3§lCOBBLESTONE")) {
                        this.setGroundBlock("4", p);
                        return;
                    } else if (name.equals("§3§lOBSIDIAN")) {
                        this.setGroundBlock("49", p);
                        return;
                    } else if (name.equals("§3§lLAPIS")) {
                        this.setGroundBlock("22", p);
                        return;
                    } else if (name.equals("§3§lPOLISHED ANDESITE")) {
                        // Ids with a colon, such as "1:6", are passed as plain strings. Because
                        // removal compares strings, removing "1" leaves "1:6" in place.
                        this.setGroundBlock("1:6", p);
                        return;
                    } else if (name.equals("§3§lSPRUCE WOOD PLANKS")) {
                        this.setGroundBlock("5:1", p);
                        return;
                    } else if (name.equals("§3§lGLASS")) {
                        this.setGroundBlock("20", p);
                        return;
                    } else if (name.equals("§3§lGLOWSTONE")) {
                        this.setGroundBlock("89", p);
                        return;
                    } else if (name.equals("§3§lGRANITE")) {
                        this.setGroundBlock("1:1", p);
                        return;
                    } else if (name.equals("§3§lSEA LANTERN")) {
                        this.setGroundBlock("169", p);
                        return;
                    } else if (name.equals("§3§lANOTHER ITEM")) {
                        ChatEvent.addGroundBlock.add(p.getName());
                        p.closeInventory();
                        p.sendMessage(F.prefix + "§aItem ID?");
                        return;
                    } else {
                        // BACK opens the menu built by Functionen.SettingsMenue. Any other
                        // unmatched name does nothing.
                        if (!name.equals("§3§lBACK")) return;
                        p.openInventory(new Functionen(this.plugin).SettingsMenue(p));
                        return;
                    }
                } else if (e.getInventory().getName().equals("§c§lREMOVE GROUND BLOCK")) {
                    e.setCancelled(true);
                    if (item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null) return;
                    name = item.getItemMeta().getDisplayName();
                    if (name.equals("§3§lSAND")) {
                        this.removeGroundBlock("12", p);
                        return;
                    } else if (name.equals("§3§lWOOL")) {
                        this.removeGroundBlock("35", p);
                        return;
                    } else if (name.equals("§3§lGRASS")) {
                        this.removeGroundBlock("2", p);
                        return;
                    } else if (name.equals("§3§lREDSTONE")) {
                        this.removeGroundBlock("152", p);
                        return;
                    } else if (name.equals("§3§lSTONE")) {
                        this.removeGroundBlock("1", p);
                        return;
                    } else if (name.equals("§3§lSPONGE")) {
                        this.removeGroundBlock("19", p);
                        return;
                    } else if (name.equals("§3§lBEDROCK")) {
                        this.removeGroundBlock("7", p);
                        return;
                    } else if (name.equals("§3§lDIRT")) {
                        this.removeGroundBlock("3", p);
                        return;
                    } else if (name.equals("§3§lDIAMOND")) {
                        this.removeGroundBlock("57", p);
                        return;
                    } else if (name.equals("§3§lIRON")) {
                        this.removeGroundBlock("42", p);
                        return;
                    } else if (name.equals("§3§lTNT")) {
                        this.removeGroundBlock("46", p);
                        return;
                    } else if (name.equals("§3§lEMERALD")) {
                        this.removeGroundBlock("133", p);
                        return;
                    } else if (name.equals("§3§lCOBBLESTONE")) {
                        this.removeGroundBlock("4", p);
                        return;
                    } else if (name.equals("§3§lOBSIDIAN")) {
                        this.removeGroundBlock("49", p);
                        return;
                    } else if (name.equals("§3§lLAPIS")) {
                        this.removeGroundBlock("22", p);
                        return;
                    } else if (name.equals("§3§lPOLISHED ANDESITE")) {
                        this.removeGroundBlock("1:6", p);
                        return;
                    } else if (name.equals("§3§lSPRUCE WOOD PLANKS")) {
                        this.removeGroundBlock("5:1", p);
                        return;
                    } else if (name.equals("§3§lGLASS")) {
                        this.removeGroundBlock("20", p);
                        return;
                    } else if (name.equals("§3§lGLOWSTONE")) {
                        this.removeGroundBlock("89", p);
                        return;
                    } else if (name.equals("§3§lGRANITE")) {
                        this.removeGroundBlock("1:1", p);
                        return;
                    } else if (name.equals("§3§lSEA LANTERN")) {
                        this.removeGroundBlock("169", p);
                        return;
                    } else if (name.equals("§3§lANOTHER ITEM")) {
                        // Here the name goes into ChatEvent.removeGroundBlock rather than
                        // addGroundBlock, so the add and remove prompts are recorded in separate
                        // collections.
                        ChatEvent.removeGroundBlock.add(p.getName());
                        p.closeInventory();
                        p.sendMessage(F.prefix + "§aItem ID?");
                        return;
                    } else {
                        if (!name.equals("§3§lBACK")) return;
                        p.openInventory(new Functionen(this.plugin).SettingsMenue(p));
                        return;
                    }
                } else if (e.getInventory().getName().equals("§c§lADD/REMOVE GROUND BLOCK")) {
                    e.setCancelled(true);
                    if (item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null) return;
                    name = item.getItemMeta().getDisplayName();
                    if (name.equals("§c§lADD GROUND BLOCK")) {
                        p.openInventory(new Functionen(this.plugin).BlockUnderSettings(p, "ADD"));
                        return;
                    } else if (name.equals("§c§lREMOVE GROUND BLOCK")) {
                        p.openInventory(new Functionen(this.plugin).BlockUnderSettings(p, "REMOVE"));
                        return;
                    } else if (name.equals("§c§lSHOW GROUND BLOCK ID's")) {
                        p.closeInventory();
                        // The listing reads the GroundBlocks config key, not
                        // PlayerMove.groundblocks, and writes one entry per line under a header.
                        // For ["12","1:6"] the message is the header followed by ">" lines for 12
                        // and for 1:6. An empty list sends only the header line.
                        String str = "§7Ground block id's:\n";
                        for (String groundBlock : this.plugin.getConfig().getStringList("GroundBlocks")) {
                            str += "§b>§7 " + groundBlock + "\n";
                        }
                        p.sendMessage(str);
                        return;
                    } else {
                        if (!name.equals("§3§lBACK")) return;
                        p.openInventory(new Functionen(this.plugin).SettingsMenue(p));
                        return;
                    }
                } else if (e.getInventory().getName().equals("§c§lSETTINGS")) {
                    e.setCancelled(true);
                    if (item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null) return;
                    name = item.getItemMeta().getDisplayName();
                    if (name.equals("§6§lJUMPPADS: §c§lDEACTIVATED")) {
                        // The clicked button is replaced in its own slot by the opposite one, so
                        // the menu shows the new state without being reopened. Here slot 0 gets
                        // ACTIVATED and JumpPads.Status.All becomes true. Clicking again matches
                        // the ACTIVATED branch and reverses both.
                        InventoryClick.createSimpleItem(Material.INK_SACK, (short) 10, "§6§lJUMPPADS: §a§lACTIVATED", 0, e.getClickedInventory());
                        this.plugin.getConfig().set("JumpPads.Status.All", true);
                        this.plugin.saveConfig();
                        return;
                    } else if (name.equals("§6§lJUMPPADS: §a§lACTIVATED")) {
                        InventoryClick.createSimpleItem(Material.INK_SACK, (short) 8, "§6§lJUMPPADS: §c§lDEACTIVATED", 0, e.getClickedInventory());
                        this.plugin.getConfig().set("JumpPads.Status.All", false);
                        this.plugin.saveConfig();
                        return;
                    } else if (name.equals("§6§lSTONE JUMPPADS: §c§lDEACTIVATED")) {
                        InventoryClick.createSimpleItem(Material.STONE_PLATE, (short) 0, "§6§lSTONE JUMPPADS: §a§lACTIVATED", 2, e.getClickedInventory());
                        this.plugin.getConfig().set("JumpPads.Status.Stone", true);
                        this.plugin.saveConfig();
                        return;
                    } else if (name.equals("§6§lSTONE JUMPPADS: §a§lACTIVATED")) {
                        InventoryClick.createSimpleItem(Material.STONE_PLATE, (short) 0, "§6§lSTONE JUMPPADS: §c§lDEACTIVATED", 2, e.getClickedInventory());
                        this.plugin.getConfig().set("JumpPads.Status.Stone", false);
                        this.plugin.saveConfig();
                        return;
                    } else if (name.equals("§6§lGOLD JUMPPADS: §c§lDEACTIVATED")) {
                        InventoryClick.createSimpleItem(Material.GOLD_PLATE, (short) 0, "§6§lGOLD JUMPPADS: §a§lACTIVATED", 4, e.getClickedInventory());
                        this.plugin.getConfig().set("JumpPads.Status.Gold", true);
                        this.plugin.saveConfig();
                        return;
                    } else if (name.equals("§6§lGOLD JUMPPADS: §a§lACTIVATED")) {
                        InventoryClick.createSimpleItem(Material.GOLD_PLATE, (short) 0, "§6§lGOLD JUMPPADS: §c§lDEACTIVATED", 4, e.getClickedInventory());
                        this.plugin.getConfig().set("JumpPads.Status.Gold", false);
                        this.plugin.saveConfig();
                        return;
                    } else if (name.equals("§6§lIRON JUMPPADS: §c§lDEACTIVATED")) {
                        InventoryClick.createSimpleItem(Material.IRON_PLATE, (short) 0, "§6§lIRON JUMPPADS: §a§lACTIVATED", 3, e.getClickedInventory());
                        this.plugin.getConfig().set("JumpPads.Status.Iron", true);
                        this.plugin.saveConfig();
                        return;
                    } else if (name.equals("§6§lIRON JUMPPADS: §a§lACTIVATED")) {
                        InventoryClick.createSimpleItem(Material.IRON_PLATE, (short) 0, "§6§lIRON JUMPPADS: §c§lDEACTIVATED", 3, e.getClickedInventory());
                        this.plugin.getConfig().set("JumpPads.Status.Iron", false);
                        this.plugin.saveConfig();
                        return;
                    } else if (name.equals("§6§lWOOD JUMPPADS: §c§lDEACTIVATED")) {
                        InventoryClick.createSimpleItem(Material.WOOD_PLATE, (short) 0, "§6§lWOOD JUMPPADS: §a§lACTIVATED", 5, e.getClickedInventory());
                        this.plugin.getConfig().set("JumpPads.Status.Wood", true);
                        this.plugin.saveConfig();
                        return;
                    } else if (name.equals("§6§lWOOD JUMPPADS: §a§lACTIVATED")) {
                        InventoryClick.createSimpleItem(Material.WOOD_PLATE, (short) 0, "§6§lWOOD JUMPPADS: §c§lDEACTIVATED", 5, e.getClickedInventory());
                        this.plugin.getConfig().set("JumpPads.Status.Wood", false);
                        this.plugin.saveConfig();
                        return;
                    } else {
                        // BACK returns to the menu built by SettingsMenue. Other names are
                        // ignored.
                        if (!name.equals("§3§lBACK")) return;
                        p.openInventory(new Functionen(this.plugin).SettingsMenue(p));
                        return;
                    }
                } else {
                    // Only the world settings menu is left. Any other inventory returns here
                    // before the event is cancelled and keeps its normal behaviour.
                    if (!e.getInventory().getName().equals("§c§lWORLD SETTINGS")) return;
                    e.setCancelled(true);
                    if (item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null) return;
                    name = item.getItemMeta().getDisplayName();
                    // Adding and removing worlds both go through chat. The player's name goes into
                    // ChatEvent.world_add or ChatEvent.world_remove, the menu closes and the
                    // matching language prompt is sent.
                    if (name.equals("§a§lADD WORLD")) {
                        ChatEvent.world_add.add(p.getName());
                        p.closeInventory();
                        p.sendMessage(F.sendLanguageString("setup-add-world"));
                        return;
                    } else if (name.equals("§c§lREMOVE WORLD")) {
                        ChatEvent.world_remove.add(p.getName());
                        p.closeInventory();
                        p.sendMessage(F.sendLanguageString("setup-remove-world"));
                        return;
                    } else if (name.equals("§c§lRESET WHITELIST")) {
                        // The static PlayerMove list is changed first and then written to
                        // JumpPadWorlds, so the list in memory and the saved config hold the same
                        // names.
                        PlayerMove.jumppadworlds.clear();
                        PlayerMove.jumppadworlds.add("world");
                        PlayerMove.jumppadworlds.add("world_nether");
                        PlayerMove.jumppadworlds.add("world_the_end");
                        this.plugin.getConfig().set("JumpPadWorlds", PlayerMove.jumppadworlds);
                        this.plugin.saveConfig();
                        p.closeInventory();
                        p.sendMessage(F.sendLanguageString("reset-whitelist"));
                        return;
                    } else {
                        // Shows the JumpPadWorlds config list, one name per line under a header,
                        // in the same way as the ground-block listing.
                        if (name.equals("§c§lSHOW WHITELIST")) {
                            p.closeInventory();
                            String str = "§7JumpPad worlds:\n";
                            for (String world : this.plugin.getConfig().getStringList("JumpPadWorlds")) {
                                str += "§b>§7 " + world + "\n";
                            }
                            p.sendMessage(str);
                            return;
                        }
                        // BACK opens the general menu; any other name does nothing.
                        if (!name.equals("§3§lBACK")) return;
                        p.openInventory(new Functionen(this.plugin).SettingsMenue(p));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Handles clicks in a pad's menu and its sub-menus for the pad named by jumppad ("Gold",
     * "Iron", "Stone" or "Wood", as passed by clickEvent). Buttons are matched by display name
     * alone. The upper-case form goes to the Functionen menu builders, the lower-case form fills
     * %jumppad-name% in messages, and the form as given builds config paths. This method is
     * reached only from the four pad-title branches, so a button such as X: 3 or SOUND 2 takes
     * effect only when clicked in an inventory whose name is one of those titles.
     */
    private void JumpPad(Player p, ItemStack item, String jumppad, InventoryClickEvent e) {
        // Paths for the chosen sound and effect names; for Stone these are
        // JumpPads.Configuration.Stone.Sound.Sound and JumpPads.Configuration.Stone.Effect.Effect.
        String pfad = "JumpPads.Configuration." + jumppad + ".Sound.Sound";
        String pfad_effect = "JumpPads.Configuration." + jumppad + ".Effect.Effect";
        String name = item.getItemMeta().getDisplayName();
        // Both confirmation messages are fetched on every call, whichever button was clicked.
        String save_effect = F.sendLanguageString("save-effect");
        String save_sound = F.sendLanguageString("save-sound");
        if (name.equals("§a§lX VALUE")) {
            // The chooser receives the title of the inventory that was clicked.
            p.openInventory(new Functionen(this.plugin).selectX(p, e.getClickedInventory().getTitle()));
            return;
        } else if (name.equals("§a§lY VALUE")) {
            p.openInventory(new Functionen(this.plugin).selectY(p, e.getClickedInventory().getTitle()));
            return;
        } else if (name.equals("§a§lEFFECT")) {
            if (e.isLeftClick()) {
                p.openInventory(new Functionen(this.plugin).getEffectInventory(p, jumppad.toUpperCase()));
                return;
            } else if (e.isRightClick()) {
                // A missing Status key reads as false, so the first right click activates the
                // effect.
                if (this.plugin.getConfig().getBoolean("JumpPads.Configuration." + jumppad + ".Effect.Status")) {
                    this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".Effect.Status", false);
                    p.sendMessage(F.sendLanguageString("deactivate-effect").replace("%jumppad-name%", jumppad.toLowerCase()));
                } else {
                    this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".Effect.Status", true);
                    p.sendMessage(F.sendLanguageString("activate-effect").replace("%jumppad-name%", jumppad.toLowerCase()));
                }
                this.plugin.saveConfig();
                return;
            } else return;
        } else if (name.equals("§3§lBACK TO JUMPPAD MENU")) {
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            return;
        } else if (name.equals("§3§lBACK")) {
            p.openInventory(new Functionen(this.plugin).SettingsMenue(p));
            return;
        } else if (name.equals("§a§lSOUND")) {
            if (e.isLeftClick()) {
                p.openInventory(new Functionen(this.plugin).getSoundInventory(p, jumppad.toUpperCase()));
                return;
            } else if (e.isRightClick()) {
                if (this.plugin.getConfig().getBoolean("JumpPads.Configuration." + jumppad + ".Sound.Status")) {
                    this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".Sound.Status", false);
                    p.sendMessage(F.sendLanguageString("deactivate-sound").replace("%jumppad-name%", jumppad.toLowerCase()));
                } else {
                    this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".Sound.Status", true);
                    p.sendMessage(F.sendLanguageString("activate-sound").replace("%jumppad-name%", jumppad.toLowerCase()));
                }
                this.plugin.saveConfig();
                return;
            } else return;
        } else if (name.equals("§a§lX: 1")) {
            this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".X", 1);
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            return;
        } else if (name.equals("§a§lX: 2")) {
            this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".X", 2);
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            return;
        } else if (name.equals("§a§lX: 3")) {
            this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".X", 3);
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            return;
        } else if (name.equals("§a§lX: 4")) {
            this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".X", 4);
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            return;
        } else if (name.equals("§a§lX: 5")) {
            this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".X", 5);
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            return;
        } else if (name.equals("§a§lY: 1")) {
            this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".Y", 1);
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            return;
        } else if (name.equals("§a§lY: 2")) {
            this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".Y", 2);
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            return;
        } else if (name.equals("§a§lY: 3")) {
            this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".Y", 3);
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            return;
        } else if (name.equals("§a§lY: 4")) {
            this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".Y", 4);
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            return;
        } else if (name.equals("§a§lY: 5")) {
            this.plugin.getConfig().set("JumpPads.Configuration." + jumppad + ".Y", 5);
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            return;
        } else if (name.equals("§3§lSOUND 1")) {
            // SOUND 1 saves and confirms but leaves the current menu open. The other sound buttons
            // and all effect buttons also reopen the pad's settings menu before confirming.
            this.plugin.getConfig().set(pfad, this.plugin.minecraftversion ? "ENTITY_ENDERDRAGON_GROWL" : "ENDERDRAGON_GROWL");
            this.plugin.saveConfig();
            p.sendMessage(save_sound);
            return;
        } else if (name.equals("§3§lSOUND 2")) {
            this.plugin.getConfig().set(pfad, this.plugin.minecraftversion ? "ENTITY_ARROW_HIT" : "ARROW_HIT");
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            p.sendMessage(save_sound);
            return;
        } else if (name.equals("§3§lSOUND 3")) {
            this.plugin.getConfig().set(pfad, this.plugin.minecraftversion ? "BLOCK_ANVIL_BREAK" : "ANVIL_BREAK");
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            p.sendMessage(save_sound);
            return;
        } else if (name.equals("§3§lSOUND 4")) {
            this.plugin.getConfig().set(pfad, this.plugin.minecraftversion ? "ENTITY_ENDERMAN_DEATH" : "ENDERMEN_DEATH");
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            p.sendMessage(save_sound);
            return;
        } else if (name.equals("§3§lSOUND 5")) {
            this.plugin.getConfig().set(pfad, this.plugin.minecraftversion ? "ENTITY_BLAZE_HURT" : "BLAZE_HIT");
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            p.sendMessage(save_sound);
            return;
        } else if (name.equals("§3§lSOUND 6")) {
            this.plugin.getConfig().set(pfad, this.plugin.minecraftversion ? "ENTITY_BAT_HURT" : "BAT_HURT");
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            p.sendMessage(save_sound);
            return;
        } else if (name.equals("§3§lEFFECT 1")) {
            this.plugin.getConfig().set(pfad_effect, "ENDER_SIGNAL");
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            p.sendMessage(save_effect);
            return;
        } else if (name.equals("§3§lEFFECT 2")) {
            this.plugin.getConfig().set(pfad_effect, "MOBSPAWNER_FLAMES");
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            p.sendMessage(save_effect);
            return;
        } else if (name.equals("§3§lEFFECT 3")) {
            this.plugin.getConfig().set(pfad_effect, "COLOURED_DUST");
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            p.sendMessage(save_effect);
            return;
        } else if (name.equals("§3§lEFFECT 4")) {
            this.plugin.getConfig().set(pfad_effect, "FIREWORKS_SPARK");
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            p.sendMessage(save_effect);
            return;
        } else if (name.equals("§3§lEFFECT 5")) {
            this.plugin.getConfig().set(pfad_effect, "BOW_FIRE");
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            p.sendMessage(save_effect);
            return;
        } else {
            // A display name not matched by any branch above ends here without effect.
            if (!name.equals("§3§lEFFECT 6")) return;
            this.plugin.getConfig().set(pfad_effect, "EXPLOSION");
            this.plugin.saveConfig();
            p.openInventory(new Functionen(this.plugin).getSettingsInventory(p, jumppad.toUpperCase()));
            p.sendMessage(save_effect);
            return;
        }
    }

    /**
     * Adds the id to the shared PlayerMove.groundblocks collection and writes that whole
     * collection to GroundBlocks, so the saved list follows the in-memory one. The player then
     * receives the "save" language message.
     */
    private void setGroundBlock(String groundBlock, Player p) {
        PlayerMove.groundblocks.add(groundBlock);
        this.plugin.getConfig().set("GroundBlocks", PlayerMove.groundblocks);
        this.plugin.saveConfig();
        p.sendMessage(F.sendLanguageString("save"));
    }

    /**
     * Counterpart of setGroundBlock. Removing an id that is not present leaves the collection
     * unchanged, but the config is still rewritten and saved and the "save" message is still sent.
     */
    private void removeGroundBlock(String groundBlock, Player p) {
        PlayerMove.groundblocks.remove(groundBlock);
        this.plugin.getConfig().set("GroundBlocks", PlayerMove.groundblocks);
        this.plugin.saveConfig();
        p.sendMessage(F.sendLanguageString("save"));
    }

    /**
     * Builds a one-item stack of the material with the given data value, display name and lore
     * lines, then puts it into inv at slot, replacing what was there. With no loreText, as in
     * every call here, the lore is set to an empty list.
     */
    private static void createSimpleItem(Material material, short subID, String DisplayName, int slot, Inventory inv, String ... loreText) {
        ArrayList<String> lore = new ArrayList<String>();
        // The short argument goes to the ItemStack constructor that takes a damage/data value,
        // which is how the two INK_SACK buttons differ by subID.
        ItemStack item = new ItemStack(material, 1, subID);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(DisplayName);
        // Lore lines are copied in the order given, one list entry per argument.
        for (String loreLine : loreText) {
            lore.add(loreLine);
        }
        itemMeta.setLore(lore);
        // getItemMeta hands out a copy, so the meta must be written back for the name and lore to
        // appear on the stack.
        item.setItemMeta(itemMeta);
        // Writing into the inventory passed in, which clickEvent takes from getClickedInventory,
        // updates the open menu in place.
        inv.setItem(slot, item);
    }
}
