/*
 * Builds pads with stepOn and checks the velocity given. A gold plate on redstone launches along
 * the look with the configured X and Y. A ground block given with data must match both id and
 * data, and the world must be listed. An unknown sound name sends an error but still launches, and
 * a right click in the menu makes the iron pad a trampoline.
 */
package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import de.Wellevex.JPR.Listener.PlayerMove;

class JumpPadTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start(null);
		run("join Steve", "world mine");
	}

	@Test
	void aGoldPlateOnRedstoneLaunchesWithItsXAndYAndPlaysSoundAndEffect() {
		// At yaw 0 and pitch 0 the look is (0, 0, 1); gold's default X of 2 scales it to z 2, and
		// Y adds the upward 1.
		Vector v = stepOn("Steve", "world", 0, "REDSTONE_BLOCK", "GOLD_PLATE");
		assertEquals(0, v.getX(), 1e-9);
		assertEquals(1, v.getY(), 1e-9);
		assertEquals(2, v.getZ(), 1e-9);
		assertEquals(Sound.ENDERDRAGON_HIT, player("Steve").sounds.get(player("Steve").sounds.size() - 1));
		assertEquals(Effect.MOBSPAWNER_FLAMES, player("Steve").effects.get(player("Steve").effects.size() - 1));
	}

	@Test
	void theGroundBlockMustMatchIdAndDataAndTheWorldMustBeListed() {
		// The list is static, so 1:6 stays a ground block for the later tests in this class.
		PlayerMove.groundblocks.add("1:6");
		// STONE:6 matches both the id 1 and the data 6; plain STONE has data 0 and fails.
		assertNotNull(stepOn("Steve", "world", 10, "STONE:6", "STONE_PLATE"), "polished andesite");
		assertNull(stepOn("Steve", "world", 20, "STONE", "STONE_PLATE"), "plain stone");
		assertNull(stepOn("Steve", "world", 30, "IRON_BLOCK", "STONE_PLATE"), "not a ground block");
		assertNull(stepOn("Steve", "mine", 0, "REDSTONE_BLOCK", "STONE_PLATE"), "world not listed");
	}

	@Test
	void anUnknownSoundSendsTheErrorAndStillLaunches() {
		// Changes only the loaded configuration, not the file on disk.
		plugin.getConfig().set("JumpPads.Configuration.Wood.Sound.Sound", "NO_SUCH_SOUND");
		assertNotNull(stepOn("Steve", "world", 40, "REDSTONE_BLOCK", "WOOD_PLATE"));
		assertEquals("§8[§6JumpPads§8] §7Error, please contact an administrator.", lastMessage("Steve"));
	}

	@Test
	void aRightClickMakesAPadATrampolineThatOnlyLiftsUp() {
		run("join Admin op", "cmd Admin jpr", "click Admin 12 right");
		assertEquals(true, saved().get("JumpPads.Configuration.Iron.UseAsTrampoline"));
		assertEquals("§8[§6JumpPads§8] §7§aIron jumppad has been registered as trampoline.", lastMessage("Admin"));
		Vector v = stepOn("Steve", "world", 50, "REDSTONE_BLOCK", "IRON_PLATE");
		assertEquals(0, v.getX(), 1e-9);
		assertEquals(1, v.getY(), 1e-9);
		// As a trampoline the forward part is dropped: z is 0 even though Steve faces +z.
		assertEquals(0, v.getZ(), 1e-9);
	}
}
