// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.inventory;

public interface Inventory {
	int getSize();

	/** The title, as getTitle. */
	String getName();

	String getTitle();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);
}
