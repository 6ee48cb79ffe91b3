// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.inventory;

/** What openInventory returns on a real server; the plug-in reads nothing of it. */
public abstract class InventoryView {
}
