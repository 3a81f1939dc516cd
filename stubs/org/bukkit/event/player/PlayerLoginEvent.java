// Stand-in for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {

	public enum Result {
		/**
		 * Bukkit's Result also has KICK_FULL, KICK_BANNED and KICK_WHITELIST.
		 */
		ALLOWED, KICK_OTHER
	}

	Player player;
	public Result result = Result.ALLOWED;
	public String message = "";

	public PlayerLoginEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public void setKickMessage(String message) {
		this.message = message;
	}

	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}

}
