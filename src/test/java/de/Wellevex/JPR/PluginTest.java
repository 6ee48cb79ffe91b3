package de.Wellevex.JPR;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.util.Vector;

import de.Wellevex.JPR.main.Main;
import standin.StandInPlayer;
import standin.StandInServer;

/** Starts the plug-in as the stand-in server does, in a fresh plugins folder; each test class runs in a JVM of its own. */
abstract class PluginTest {
	static StandInServer server;
	static Main plugin;

	/** config is the text of a config.yml that is there before the start, or null. */
	static void start(String config) throws Exception {
		delete(new File("plugins"));
		if (config != null) {
			new File("plugins/JumpPadsReloaded").mkdirs();
			Files.write(new File("plugins/JumpPadsReloaded/config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		server = new StandInServer();
		plugin = (Main) server.load(PluginTest.class.getClassLoader());
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) for (File child : children) delete(child);
		file.delete();
	}

	static void run(String... lines) {
		for (String line : lines) server.run(line);
	}

	static StandInPlayer player(String name) {
		return server.getPlayer(name);
	}

	static String lastMessage(String name) {
		return player(name).messages.get(player(name).messages.size() - 1);
	}

	static String slotName(String name, int slot) {
		return player(name).open.getItem(slot).getItemMeta().getDisplayName();
	}

	/** config.yml as it is on disk. */
	static YamlConfiguration saved() {
		return YamlConfiguration.loadConfiguration(new File("plugins/JumpPadsReloaded/config.yml"));
	}

	/** Sets the plate on the ground block at x 0 z, puts the player there facing +z, and moves: the velocity it got, or null. */
	static Vector stepOn(String name, String world, int x, String ground, String plate) {
		run("block " + world + " " + x + " 63 0 " + ground, "block " + world + " " + x + " 64 0 " + plate,
				"move " + name + " " + world + " " + x + ".5 64 0.5 0 0");
		player(name).velocity = null;
		run("move " + name + " " + world + " " + x + ".5 64 0.5 0 0");
		return player(name).velocity;
	}
}
