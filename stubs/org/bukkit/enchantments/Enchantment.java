// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.enchantments;

public abstract class Enchantment {
	public static final Enchantment ARROW_DAMAGE = new Enchantment() {
	};
}
