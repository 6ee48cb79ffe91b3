// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final short damage;
	private ItemMeta meta = new Meta();

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return damage;
	}

	/** A copy: changes reach the item only through setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	private static class Meta implements ItemMeta {
		private String displayName;
		private List<String> lore = new ArrayList<String>();
		private Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();

		/** Kept as item data, as a server does: a name comes back equal, not as the same object. */
		public void setDisplayName(String name) {
			displayName = name == null ? null : new String(name);
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setLore(List<String> lore) {
			this.lore = new ArrayList<String>(lore);
		}

		public List<String> getLore() {
			return new ArrayList<String>(lore);
		}

		public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
			return enchants.put(enchantment, level) == null;
		}

		public Meta clone() {
			try {
				Meta copy = (Meta) super.clone();
				copy.enchants = new HashMap<Enchantment, Integer>(enchants);
				return copy;
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
