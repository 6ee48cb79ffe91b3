/*
 * Serves an update site from a folder and lets players join. An operator is told the newer version
 * and its link, a non-operator gets no message, and a version.txt with no link gives the
 * not-available message.
 */
package de.Wellevex.JPR;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class UpdateNoticeTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start(null);
	}

	@Test
	void anOperatorWhoJoinsIsToldOfTheNewerVersionAndItsLink() throws Exception {
		// The folder path is relative to the working directory of the test run.
		StandInServer.serveUpdateSite(new File("../../stubs/update-site"));
		run("join Steve op", "join Alex");
		assertTrue(player("Steve").messages.contains("§a  > Update Version §c3.5"));
		assertEquals("\n§aUpdate Link: https://www.spigotmc.org/resources/update-link-of-the-stand-in-site/", lastMessage("Steve"));
		assertTrue(player("Alex").messages.isEmpty());
	}

	@Test
	void aVersionFileWithoutALinkSaysSo() throws Exception {
		// A new temporary folder holds only version.txt with 3.5, so the site offers no link.
		File site = Files.createTempDirectory("site").toFile();
		new File(site, "PluginData/JumpPadsReloaded").mkdirs();
		Files.write(new File(site, "PluginData/JumpPadsReloaded/version.txt").toPath(), "3.5\n".getBytes());
		StandInServer.serveUpdateSite(site);
		run("join Admin op");
		assertEquals("§8[§6JumpPads§8] §7§cUpdate Link not available.", lastMessage("Admin"));
	}
}
