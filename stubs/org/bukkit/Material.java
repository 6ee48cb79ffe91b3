// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit;

/** Each with its legacy numeric id. */
public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), BEDROCK(7), SAND(12), SPONGE(19), GLASS(20),
	LAPIS_BLOCK(22), NOTE_BLOCK(25), WOOL(35), IRON_BLOCK(42), TNT(46), OBSIDIAN(49), DIAMOND_BLOCK(57),
	STONE_PLATE(70), WOOD_PLATE(72), GLOWSTONE(89), EMERALD_BLOCK(133), ANVIL(145), GOLD_PLATE(147),
	IRON_PLATE(148), REDSTONE_BLOCK(152), STAINED_GLASS_PANE(160), BARRIER(166), SEA_LANTERN(169), PAPER(339),
	INK_SACK(351), BONE(352), BED(355), ENDER_PEARL(368), POTION(373), BOOK_AND_QUILL(386), REDSTONE_COMPARATOR(404);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** null for an id that no constant has. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) return material;
		}
		return null;
	}
}
