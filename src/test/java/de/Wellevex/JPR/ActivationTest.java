/*
 * Checks the on/off switches through the menus. The switch for all pads and the switch for wood
 * pads are written to config.yml, and their slots are relabelled. A switched-off pad gives no
 * velocity while another pad type still launches.
 */
package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ActivationTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start(null);
		run("join Steve op");
	}

	@Test
	void switchesAreSavedAndRelabelledAndASwitchedOffPadDoesNotLaunch() {
		// Slot 29 of the settings leads to the menu whose slot 0 switches all pads; clicking slot
		// 0 again later turns them back on.
		run("cmd Steve jpr", "click Steve 29 left", "click Steve 0 left");
		assertEquals(false, saved().get("JumpPads.Status.All"));
		assertEquals("§6§lJUMPPADS: §c§lDEACTIVATED", slotName("Steve", 0));
		assertNull(stepOn("Steve", "world", 0, "REDSTONE_BLOCK", "GOLD_PLATE"));
		run("click Steve 0 left", "click Steve 5 left");
		assertEquals(true, saved().get("JumpPads.Status.All"));
		assertEquals(false, saved().get("JumpPads.Status.Wood"));
		assertEquals("§6§lWOOD JUMPPADS: §c§lDEACTIVATED", slotName("Steve", 5));
		// Each stepOn uses a new x, so the plate sits on fresh ground.
		assertNull(stepOn("Steve", "world", 10, "REDSTONE_BLOCK", "WOOD_PLATE"));
		assertNotNull(stepOn("Steve", "world", 20, "REDSTONE_BLOCK", "GOLD_PLATE"));
	}
}
