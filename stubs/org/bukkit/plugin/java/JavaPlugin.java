// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public class JavaPlugin {

	public static YamlConfiguration description = bundled("plugin.yml");
	Map<String, Command> commands = new HashMap<>();
	File configFile = new File("plugins/" + description.getString("name"), "config.yml");
	YamlConfiguration config;

	static YamlConfiguration bundled(String name) {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/" + name)));
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return description.contains("commands." + name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			config = bundled("config.yml");
			saveConfig();
		}
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Unlike Bukkit, this sets no defaults from the bundled config.yml, so keys absent from
		// the file have no fallback.
		config = YamlConfiguration.loadConfiguration(configFile);
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			// Bukkit logs a save failure instead of throwing.
			throw new RuntimeException(e);
		}
	}

}
