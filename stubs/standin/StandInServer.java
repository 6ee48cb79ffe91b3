// Stand-in for a Bukkit server, which no registry here serves: loads the plug-in, then runs the lines a person types.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import com.sun.net.httpserver.HttpServer;

/**
 * Runs one plug-in on a single thread from typed console lines, acting as both server and plug-in
 * manager; each line becomes a plug-in command or a player event.
 */
public class StandInServer implements PluginManager {
	private final Map<String, World> worlds = new LinkedHashMap<String, World>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private JavaPlugin plugin;

	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean isOp() {
			return true;
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public StandInServer() {
		Bukkit.setServer(this);
		for (String name : new String[] { "world", "world_nether", "world_the_end" }) run("world " + name);
	}

	/** java -jar JumpPadsReloaded-server.jar <plug-in jar>; -Dstandin.updateSite=<folder> serves the update site. */
	public static void main(String[] args) throws Exception {
		if (System.getProperty("standin.updateSite") != null) serveUpdateSite(new File(System.getProperty("standin.updateSite")));
		StandInServer server = new StandInServer();
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		do {
			line = in.readLine();
			try {
				line = server.run(line == null ? "stop" : line) ? line : null;
			} catch (RuntimeException e) {
				System.out.println("Could not run \"" + line + "\": " + e);
			}
		} while (line != null);
		System.exit(0);
	}

	/**
	 * Serves the files of folder on this machine, and sends every http request of this JVM there as
	 * its proxy, so the plug-in's fixed update host is answered here.
	 */
	public static void serveUpdateSite(final File folder) throws IOException {
		HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		site.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			if (file.isFile()) {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		site.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
	}

	/** Reads plugin.yml through loader, creates plugins/<name> and the main class, and enables it. */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		new File("plugins", description.getName()).mkdirs();
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(description);
		plugin.onEnable();
		return plugin;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public StandInPlayer getPlayer(String name) {
		return players.get(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are scanned, while Bukkit also registers a listener's own non-public
		// handlers.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/**
	 * Every matching handler runs in registration order, even after the event is cancelled, where
	 * Bukkit orders handlers by priority and can skip cancelled events for handlers that ask.
	 */
	public void callEvent(Event event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					System.out.println("[SEVERE] Could not pass " + event.getClass().getSimpleName() + " to " + method);
					(e.getCause() == null ? e : e.getCause()).printStackTrace(System.out);
				}
			}
		}
	}

	/** Runs one console line; false after stop. */
	public boolean run(String line) {
		String[] w = line.trim().split(" +");
		StandInPlayer p = w.length > 1 ? players.get(w[1]) : null;
		switch (w[0]) {
		case "stop":
			plugin.onDisable();
			return false;
		case "join":
			// Each joining player starts in world at 0, 64, 0, and joining again under a used name
			// replaces the earlier player without any quit event.
			players.put(w[1], new StandInPlayer(w[1], w.length > 2 && w[2].equals("op"), new Location(worlds.get("world"), 0, 64, 0, 0, 0)));
			System.out.println(w[1] + " joined");
			callEvent(new PlayerJoinEvent(players.get(w[1])));
			break;
		case "world":
			worlds.put(w[1], new Land(w[1]));
			break;
		case "block":
			String[] type = w[5].split(":");
			((Land) worlds.get(w[1])).blocks.put(Arrays.asList(Integer.valueOf(w[2]), Integer.valueOf(w[3]), Integer.valueOf(w[4])),
					new Cube(Material.valueOf(type[0]), type.length > 1 ? Byte.parseByte(type[1]) : 0));
			break;
		case "move":
			callEvent(new PlayerMoveEvent(p));
			p.location = new Location(worlds.get(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]),
					w.length > 7 ? Float.parseFloat(w[6]) : p.location.getYaw(), w.length > 7 ? Float.parseFloat(w[7]) : p.location.getPitch());
			break;
		case "cmd":
			dispatch(p, Arrays.copyOfRange(w, 2, w.length));
			break;
		case "chat":
			String text = line.trim().split(" +", 3)[2];
			PlayerChatEvent chat = new PlayerChatEvent(p, text);
			callEvent(chat);
			if (!chat.isCancelled()) {
				for (StandInPlayer other : players.values()) other.sendMessage("<" + p.getName() + "> " + text);
			}
			break;
		case "click":
			if (p.open == null) {
				p.print("has no inventory open");
				break;
			}
			callEvent(new InventoryClickEvent(p, p.open, Integer.parseInt(w[2]), w[3]));
			break;
		case "fall":
			EntityDamageEvent damage = new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL, Double.parseDouble(w[2]));
			callEvent(damage);
			// Only prints the damage; a real server would also lower the player's health.
			if (!damage.isCancelled()) p.print("took damage " + damage.getDamage());
			break;
		default:
			dispatch(console, w);
		}
		return true;
	}

	private void dispatch(CommandSender sender, String[] words) {
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) sender.sendMessage("Unknown command: " + words[0]);
		else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** A chest-style menu. */
	public static class Chest implements Inventory {
		private final ItemStack[] items;
		private final String title;

		public Chest(int size, String title) {
			items = new ItemStack[size];
			this.title = title;
		}

		public int getSize() {
			return items.length;
		}

		public String getName() {
			return title;
		}

		public String getTitle() {
			return title;
		}

		public ItemStack getItem(int index) {
			return items[index];
		}

		public void setItem(int index, ItemStack item) {
			items[index] = item;
		}
	}

	private static class Land implements World {
		private final String name;
		private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();

		Land(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public Block getBlockAt(int x, int y, int z) {
			Block block = blocks.get(Arrays.asList(x, y, z));
			// Any coordinate never set by a block line reads as fresh air, with no world height
			// limit.
			return block == null ? new Cube(Material.AIR, (byte) 0) : block;
		}
	}

	private static class Cube implements Block {
		private final Material type;
		private final byte data;

		Cube(Material type, byte data) {
			this.type = type;
			this.data = data;
		}

		public Material getType() {
			return type;
		}

		public byte getData() {
			return data;
		}
	}
}
