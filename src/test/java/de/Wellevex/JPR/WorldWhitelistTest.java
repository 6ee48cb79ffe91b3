/*
 * Drives the world list prompts reached by slot 33 of the settings. Slot 0 adds and slot 1 removes
 * a world named in chat, where ~ stands for the world the player is in. Slot 4 prints the list,
 * slot 3 resets it, and the prompt answers for listed, unloaded and unlisted worlds.
 */
package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldWhitelistTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start(null);
		run("join Steve op", "world mine", "world other");
	}

	/**
	 * Opens the prompt behind the given slot of the world menu and answers it with one chat line.
	 */
	private static void prompt(int slot, String answer) {
		run("cmd Steve jpr", "click Steve 33 left", "click Steve " + slot + " left", "chat Steve " + answer);
	}

	@Test
	void worldsAreAddedByNameAndByTildeRemovedResetAndShown() {
		prompt(0, "mine");
		prompt(1, "world_nether");
		run("move Steve other 0 64 0", "move Steve other 0 64 0");
		// Steve stands in other, so ~ adds other.
		prompt(0, "~");
		// world_nether was removed, and mine and other were appended, so entries keep the order
		// they were added in.
		assertEquals(Arrays.asList("world", "world_the_end", "mine", "other"), saved().getStringList("JumpPadWorlds"));
		assertEquals("§8[§6JumpPads§8] §7§aWorld succesfully added", lastMessage("Steve"));
		run("cmd Steve jpr", "click Steve 33 left", "click Steve 4 left");
		assertEquals("§7JumpPad worlds:\n§b>§7 world\n§b>§7 world_the_end\n§b>§7 mine\n§b>§7 other\n", lastMessage("Steve"));
		run("cmd Steve jpr", "click Steve 33 left", "click Steve 3 left");
		// After the reset, the list is the three default worlds again.
		assertEquals(Arrays.asList("world", "world_nether", "world_the_end"), saved().getStringList("JumpPadWorlds"));
	}

	@Test
	void thePromptsAnswerListedUnloadedAndUnlistedWorlds() {
		prompt(0, "world");
		assertEquals("§8[§6JumpPads§8] §7§cWorld allready added.", lastMessage("Steve"));
		// nowhere is not a loaded world, so the prompt stays open until cancel.
		run("chat Steve nowhere", "chat Steve cancel");
		assertEquals("§8[§6JumpPads§8] §7§6You have quit the setup.", lastMessage("Steve"));
		assertFalse(saved().getStringList("JumpPadWorlds").contains("nowhere"));
		run("move Steve mine 0 64 0", "move Steve mine 0 64 0");
		prompt(1, "~");
		// Removing an unlisted world sends this text and then Setup canceled, so it is the second
		// to last message.
		assertEquals("§8[§6JumpPads§8] §7§aList doesn't containing this world.", player("Steve").messages.get(player("Steve").messages.size() - 2));
		assertEquals("§8[§6JumpPads§8] §7§cSetup canceled.", lastMessage("Steve"));
	}
}
