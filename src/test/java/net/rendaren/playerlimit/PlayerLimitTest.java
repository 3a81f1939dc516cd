/*
 * Drives the PlayerLimit plugin through Server's text commands, checking its saved max_players and
 * which logins it admits. Each test deletes the config file and starts a new Server, so the plugin
 * begins from its bundled defaults.
 */
package net.rendaren.playerlimit;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class PlayerLimitTest {

	File config = new File("plugins/PlayerLimit/config.yml");
	Server server;

	@Before
	public void start() throws Exception {
		config.delete();
		server = new Server();
	}

	int savedMax() {
		// Rereading the file first makes the check see only what was written to disk, not a value
		// held in memory.
		PlayerLimit.getPlugin().reloadConfig();
		return PlayerLimit.getPlugin().getConfig().getInt("options.max_players");
	}

	@Test
	public void defaultConfigIsWrittenOnce() throws Exception {
		assertEquals(10, savedMax());
		Files.write(config.toPath(), "options:\n  max_players: 4\n".getBytes());
		// A second Server enables the plugin again; reading 4 afterwards shows the default is not
		// written over an existing file.
		new Server();
		assertEquals(4, savedMax());
	}

	@Test
	public void setmaxSavesANumberFromTheConsoleOrAnAdmin() throws Exception {
		server.run("console playerlimit setmax 7");
		server.run("console playerlimit setmax seven");
		server.run("dave playerlimit setmax 3");
		assertEquals(7, savedMax());
		server.run("erin:playerlimit.admin playerlimit setmax 3");
		assertEquals(3, savedMax());
	}

	@Test
	public void loginAtTheCapIsRefusedUnlessBypassed() throws Exception {
		server.run("console playerlimit setmax 1");
		server.run("alice join");
		assertEquals("\n\u00a7cServer full.", server.run("bob join").message);
		assertEquals(1, server.getOnlinePlayers().length);
		server.run("carol:playerlimit.bypass join");
		assertEquals(2, server.getOnlinePlayers().length);
	}

}
