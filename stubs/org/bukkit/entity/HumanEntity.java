// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends Entity, InventoryHolder {
	InventoryView openInventory(Inventory inventory);

	void closeInventory();
}
