// Stand-in for Bukkit's Bukkit.
package org.bukkit;

public class Bukkit {

	static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Server getServer() {
		return server;
	}

	/**
	 * Gives the Server itself, where Bukkit returns a PluginManager.
	 */
	public static Server getPluginManager() {
		return server;
	}

}
