/*
 * Drives the ground block menus reached by slot 31 of the settings, where one menu adds ids, one
 * removes them and slot 2 prints the list. An id can also be typed in chat, where a too long id is
 * refused until the player types cancel.
 */
package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GroundBlockTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start(null);
		run("join Steve op");
	}

	@Test
	void groundBlocksAreAddedRemovedAndShownFromTheMenus() {
		run("cmd Steve jpr", "click Steve 31 left", "click Steve 0 left", "click Steve 9 left");
		// The two ids are written to config.yml as text entries, not as numbers.
		assertTrue(saved().getStringList("GroundBlocks").containsAll(Arrays.asList("152", "133")));
		run("cmd Steve jpr", "click Steve 31 left", "click Steve 1 left", "click Steve 6 left");
		assertFalse(saved().getStringList("GroundBlocks").contains("152"));
		run("cmd Steve jpr", "click Steve 31 left", "click Steve 2 left");
		assertTrue(lastMessage("Steve").startsWith("§7Ground block id's:\n") && lastMessage("Steve").contains("§b>§7 133\n"));
	}

	@Test
	void anotherItemTakesTheIdTypedInChat() {
		// Slot 34 of the add menu asks for an id in chat; 1:6 is an id with a data value.
		run("cmd Steve jpr", "click Steve 31 left", "click Steve 0 left", "click Steve 34 left", "chat Steve 1:6");
		assertTrue(saved().getStringList("GroundBlocks").contains("1:6"));
		assertEquals("§8[§6JumpPads§8] §7§aAdded the item with id §61:6§a as ground block.", lastMessage("Steve"));
	}

	@Test
	void theChatPromptRefusesLongIdsUntilCancelled() {
		// 1234567 has seven characters and is refused; the prompt stays open and asks again.
		run("cmd Steve jpr", "click Steve 31 left", "click Steve 1 left", "click Steve 34 left", "chat Steve 1234567");
		assertTrue(lastMessage("Steve").startsWith("§8[§6JumpPads§8] §7§cError! Type cancel"));
		run("chat Steve cancel");
		assertEquals("§8[§6JumpPads§8] §7§6You have quit the setup.", lastMessage("Steve"));
		run("chat Steve 2");
		// After cancel, the line is broadcast as ordinary chat, so the prompt no longer catches
		// it.
		assertEquals("<Steve> 2", lastMessage("Steve"));
	}
}
