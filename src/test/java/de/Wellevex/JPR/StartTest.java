/*
 * Starts with a config.yml holding only Gold X 4 and checks what enable writes: the header, every
 * bundled default with the 4 kept, and the English and German message files. It also checks that
 * stopping the server empties the lists of players waiting in a chat prompt.
 */
package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import de.Wellevex.JPR.Listener.ChatEvent;

class StartTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start("JumpPads:\n  Configuration:\n    Gold:\n      X: 4\n");
	}

	@Test
	void enableWritesEveryDefaultTheHeaderAndBothMessageFiles() throws Exception {
		String written = new String(Files.readAllBytes(new File("plugins/JumpPadsReloaded/config.yml").toPath()), StandardCharsets.UTF_8);
		assertTrue(written.startsWith("# Plugin made by: PluginDev\n# Version: 3.4\n"));
		assertTrue(written.contains("      X: 4\n"), "a value already in the file stays");
		Object defaults = new Yaml().load(plugin.getClass().getResourceAsStream("/config.yml"));
		// Putting the default 2 back in place of the 4 must give exactly the bundled defaults, so
		// no key was added, lost or changed.
		assertEquals(defaults, new Yaml().load(written.replace("      X: 4\n", "      X: 2\n")));
		assertEquals("%prefix%&aSaved...", YamlConfiguration.loadConfiguration(new File("plugins/JumpPadsReloaded/Language/messages_en.yml")).getString("Messages.save"));
		assertEquals("%prefix%&aGespeichert...", YamlConfiguration.loadConfiguration(new File("plugins/JumpPadsReloaded/Language/messages_de.yml")).getString("Messages.save"));
	}

	@Test
	void stopEmptiesTheChatSetups() {
		// The first four steps start the add-world prompt and the last four the ground-block id
		// prompt, so Steve waits in both lists.
		run("join Steve op", "cmd Steve jpr", "click Steve 33 left", "click Steve 0 left", "cmd Steve jpr", "click Steve 31 left", "click Steve 0 left", "click Steve 34 left");
		assertTrue(ChatEvent.world_add.contains("Steve") && ChatEvent.addGroundBlock.contains("Steve"));
		run("stop");
		assertTrue(ChatEvent.world_add.isEmpty() && ChatEvent.addGroundBlock.isEmpty());
	}
}
