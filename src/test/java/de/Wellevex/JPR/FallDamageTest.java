/*
 * Fires a fall of 5 damage at Steve and reads back what the listeners left: in world, a jump pad
 * world, it becomes 0, while in mine, which is not listed, it stays 5.
 */
package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FallDamageTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start(null);
		run("join Steve", "world mine");
	}

	private static double fall() {
		EntityDamageEvent fall = new EntityDamageEvent(player("Steve"), DamageCause.FALL, 5);
		server.callEvent(fall);
		return fall.getDamage();
	}

	@Test
	void aFallInAJumpPadWorldDoesNoDamageElsewhereItDoes() {
		run("move Steve world 0 64 0");
		assertEquals(0, fall());
		run("move Steve mine 0 64 0");
		assertEquals(5, fall());
	}
}
