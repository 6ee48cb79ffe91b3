package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import de.Wellevex.JPR.Listener.ChatEvent;

class StartTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start("JumpPads:\n  Configuration:\n    Gold:\n      X: 4\n");
	}

	@Test
	void enableWritesEveryDefaultTheHeaderAndBothMessageFiles() throws Exception {
		YamlConfiguration defaults = YamlConfiguration.loadConfiguration(new InputStreamReader(plugin.getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8));
		String[] paths = { "Prefix", "Language", "JumpPads.Status.All", "JumpPads.Status.Wood", "JumpPads.Configuration.Stone.Y",
				"JumpPads.Configuration.Wood.UseAsTrampoline", "JumpPads.Configuration.Iron.Sound.Sound", "JumpPads.Configuration.Iron.Effect.Effect",
				"JumpPadWorlds", "GroundBlocks" };
		for (String path : paths) assertEquals(defaults.get(path), saved().get(path), path);
		assertEquals(4, saved().get("JumpPads.Configuration.Gold.X"), "a value already in the file stays");
		assertTrue(new String(Files.readAllBytes(new File("plugins/JumpPadsReloaded/config.yml").toPath()), StandardCharsets.UTF_8)
				.startsWith("# Plugin made by: PluginDev\n# Version: 3.4\n"));
		assertEquals("%prefix%&aSaved...", YamlConfiguration.loadConfiguration(new File("plugins/JumpPadsReloaded/Language/messages_en.yml")).getString("Messages.save"));
		assertEquals("%prefix%&aGespeichert...", YamlConfiguration.loadConfiguration(new File("plugins/JumpPadsReloaded/Language/messages_de.yml")).getString("Messages.save"));
	}

	@Test
	void stopEmptiesTheChatSetups() {
		run("join Steve op", "cmd Steve jpr", "click Steve 33 left", "click Steve 0 left", "cmd Steve jpr", "click Steve 31 left", "click Steve 0 left", "click Steve 34 left");
		assertTrue(ChatEvent.world_add.contains("Steve") && ChatEvent.addGroundBlock.contains("Steve"));
		run("stop");
		assertTrue(ChatEvent.world_add.isEmpty() && ChatEvent.addGroundBlock.isEmpty());
	}
}
