// Stand-in for a Bukkit server's player, which no registry here serves: prints what the player sees or gets, and keeps it.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/**
 * Keeps and prints each message, sound, effect and velocity a server would send the player.
 */
public class StandInPlayer implements Player {
	private final String name;
	private final boolean op;
	Location location;
	public Inventory open;
	public Vector velocity;
	public final List<String> messages = new ArrayList<String>();
	public final List<Sound> sounds = new ArrayList<Sound>();
	public final List<Effect> effects = new ArrayList<Effect>();

	StandInPlayer(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	void print(String text) {
		for (String line : String.valueOf(text).split("\n")) System.out.println(name + " " + line);
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Grants any permission just when op; Bukkit checks the player's set permissions.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		messages.add(message);
		print("> " + String.valueOf(message).replace("\n", "\n> "));
	}

	/** Prints the title, then a line for each filled slot. */
	public InventoryView openInventory(Inventory inventory) {
		open = inventory;
		print("opened inventory \"" + inventory.getTitle() + "\"");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				print("  slot " + slot + ": " + item.getType() + ":" + item.getDurability() + " \"" + item.getItemMeta().getDisplayName() + "\" " + item.getItemMeta().getLore());
			}
		}
		// Returns null, not the opened view Bukkit returns.
		return null;
	}

	public void closeInventory() {
		open = null;
		print("closed inventory");
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		print("velocity " + velocity);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		print("sound " + sound);
	}

	public void playEffect(Location location, Effect effect, int data) {
		effects.add(effect);
		print("effect " + effect);
	}
}
