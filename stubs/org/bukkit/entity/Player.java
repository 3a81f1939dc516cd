// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	List<String> permissions;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission) {
		// Only names given at creation count; Bukkit also weighs op status and permission
		// defaults.
		return permissions.contains(permission);
	}

	public void kickPlayer(String message) {
		sendMessage("kicked:" + message);
	}

}
