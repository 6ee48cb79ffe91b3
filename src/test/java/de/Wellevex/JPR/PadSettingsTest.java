/*
 * Slot 10 of the settings opens the gold pad menu. There, the X, sound and effect chosen in its
 * submenus are saved to config.yml, a right click on the sound slot switches the sound off, and
 * the lore on slots 3 and 4 explains both clicks.
 */
package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PadSettingsTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start(null);
		run("join Steve op");
	}

	@Test
	void xSoundEffectAndSoundStatusChosenInThePadMenusAreSaved() {
		run("cmd Steve jpr", "click Steve 10 left");
		assertEquals("§c§lGOLD JUMPPAD", player("Steve").open.getTitle());
		// Slot 0 opens the X choices, and slot 2 there saves an X of 3.
		run("click Steve 0 left", "click Steve 2 left");
		assertEquals(3, saved().get("JumpPads.Configuration.Gold.X"));
		// A left click on slot 3 opens the sound list, where slot 1 is ARROW_HIT; slot 4 does the
		// same for effects.
		run("click Steve 3 left", "click Steve 1 left");
		assertEquals("ARROW_HIT", saved().get("JumpPads.Configuration.Gold.Sound.Sound"));
		run("click Steve 4 left", "click Steve 3 left");
		assertEquals("FIREWORKS_SPARK", saved().get("JumpPads.Configuration.Gold.Effect.Effect"));
		// The right click flips the sound status; it was on, so it is saved as false and the
		// player is told so.
		run("click Steve 3 right");
		assertEquals(false, saved().get("JumpPads.Configuration.Gold.Sound.Status"));
		assertEquals("§8[§6JumpPads§8] §7§cYou have been deactivated the sound for gold jumppads", lastMessage("Steve"));
	}

	@Test
	void theSoundAndEffectHintsSayWhatTheClicksDo() {
		// The hints are read from the pad menu at slot 14 of the settings.
		run("cmd Steve jpr", "click Steve 14 left");
		assertEquals(Arrays.asList("§8Left click to §copen the sound menu", "§8Right click to §cactivate or deactivate the sound"),
				player("Steve").open.getItem(3).getItemMeta().getLore());
		assertEquals(Arrays.asList("§8Left click to §copen the effect menu", "§8Right click to §cactivate or deactivate the effect"),
				player("Steve").open.getItem(4).getItemMeta().getLore());
	}
}
