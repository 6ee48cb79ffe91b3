/*
 * Starts with config.yml holding sound names and checks how enable rewrites them for the version
 * that Bukkit.getVersion reports. On 1.8.8 a newer name becomes ENDERDRAGON_HIT, and on 1.12.2 an
 * old name becomes ENTITY_ENDERMEN_HURT. A name already valid for the version stays as it is.
 */
package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SoundVersionTest extends PluginTest {
	private static final String SOUNDS = "JumpPads:\n  Configuration:\n    Stone:\n      Sound:\n        Sound: ARROW_HIT\n"
			+ "    Iron:\n      Sound:\n        Sound: ENTITY_ARROW_HIT\n    Gold:\n      Sound:\n        Sound: BLOCK_ANVIL_BREAK\n";

	@AfterEach
	void oldServer() {
		// Clearing the property after each test lets the next start report 1.8.8 again.
		System.clearProperty("standin.version");
	}

	@Test
	void aOnePointEightServerGetsTheOldSoundNames() throws Exception {
		// Each test calls start itself, because the property must be set before enable reads the
		// version.
		start(SOUNDS);
		assertEquals("ARROW_HIT", saved().get("JumpPads.Configuration.Stone.Sound.Sound"));
		assertEquals("ENDERDRAGON_HIT", saved().get("JumpPads.Configuration.Iron.Sound.Sound"));
		assertEquals("ENDERDRAGON_HIT", saved().get("JumpPads.Configuration.Gold.Sound.Sound"));
	}

	@Test
	void aOnePointTwelveServerGetsTheNewSoundNames() throws Exception {
		System.setProperty("standin.version", "1.12.2");
		start(SOUNDS);
		assertEquals("ENTITY_ENDERMEN_HURT", saved().get("JumpPads.Configuration.Stone.Sound.Sound"));
		assertEquals("ENTITY_ARROW_HIT", saved().get("JumpPads.Configuration.Iron.Sound.Sound"));
		assertEquals("BLOCK_ANVIL_BREAK", saved().get("JumpPads.Configuration.Gold.Sound.Sound"));
		// Wood is absent from the file, and its default is also written with the newer name.
		assertEquals("ENTITY_ENDERMEN_HURT", saved().get("JumpPads.Configuration.Wood.Sound.Sound"));
	}
}
