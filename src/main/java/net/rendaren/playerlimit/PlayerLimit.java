/*
 * Plugin entry point: on enable it stores itself for static access, registers the login listener
 * and the command executor, then writes the default config if absent.
 */
package net.rendaren.playerlimit;

import net.rendaren.playerlimit.commands.Commands;
import net.rendaren.playerlimit.event.ConnectionAttempt;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerLimit extends JavaPlugin {
	
	static PlayerLimit plugin;
	
	public void onEnable() {
		plugin = this;
		Bukkit.getPluginManager().registerEvents(new ConnectionAttempt(), this);
		getCommand("playerlimit").setExecutor(new Commands());
		this.saveDefaultConfig();
	}
	
	public static PlayerLimit getPlugin() {
		return plugin;
	}

}
