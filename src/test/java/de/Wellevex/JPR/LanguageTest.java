/*
 * Starts with Language: de in config.yml and checks German texts with the prefix and umlauts. A
 * language with no messages file gives the player no message at all.
 */
package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LanguageTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start("Language: de\n");
		run("join Steve op", "join Alex", "world mine");
	}

	@Test
	void germanTextsHaveThePrefixAndUmlauts() {
		run("cmd Alex jpr");
		assertEquals("§8[§6JumpPads§8] §7§cSTOP! Du besitzt nicht die nötigen Permissions um diesen Command auszuführen.", lastMessage("Alex"));
		// Steve is in mine, which is not listed, so removing ~ reports that the list lacks this
		// world.
		run("move Steve mine 0 64 0", "move Steve mine 0 64 0", "cmd Steve jpr", "click Steve 33 left", "click Steve 1 left", "chat Steve ~");
		assertEquals("§8[§6JumpPads§8] §7§aDiese Welt befindet sich nicht auf der Liste.", player("Steve").messages.get(player("Steve").messages.size() - 2));
	}

	@Test
	void aLanguageWithoutAFileGivesNoText() {
		plugin.getConfig().set("Language", "fr");
		try {
			run("cmd Alex jpr");
			assertNull(lastMessage("Alex"));
		} finally {
			// Restores de in finally, so a failed assertion does not leave fr for the other test.
			plugin.getConfig().set("Language", "de");
		}
	}
}
