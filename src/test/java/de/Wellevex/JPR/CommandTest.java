/*
 * Runs jpr for an operator, for a player without rights and with no player named. Only the
 * operator gets the settings inventory, whose slot 10 is the gold pad, and the other player is
 * told the permission text.
 */
package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start(null);
	}

	@Test
	void jprOpensTheSettingsForAnOperatorAndRefusesOthers() {
		run("join Steve op", "join Alex", "cmd Steve jpr", "cmd Alex jpr", "jpr");
		assertEquals("§3§lJUMPPAD SETTINGS", player("Steve").open.getTitle());
		assertEquals("§c§lGOLD JUMPPAD", slotName("Steve", 10));
		assertNull(player("Alex").open);
		assertEquals("§8[§6JumpPads§8] §7§cSTOP! You don't have the permissions to execute this command.", lastMessage("Alex"));
	}
}
