/*
 * Refuses a login once the number of online players reaches options.max_players, unless the
 * joining player has playerlimit.bypass. The refusal text is messages.kick_message with & colour
 * codes translated.
 */
package net.rendaren.playerlimit.event;

import net.rendaren.playerlimit.PlayerLimit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class ConnectionAttempt implements Listener {
	
	@EventHandler
	public void onConnect(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("playerlimit.bypass")) return;
		// The count excludes the player who is logging in. With max_players 10 and 10 already
		// online, the 11th attempt is refused.
		if (Bukkit.getServer().getOnlinePlayers().length >= PlayerLimit.getPlugin().getConfig().getInt("options.max_players")) {
			e.getPlayer().kickPlayer(ChatColor.translateAlternateColorCodes('&', "\n" + PlayerLimit.getPlugin().getConfig().getString("messages.kick_message")));
			e.setKickMessage(ChatColor.translateAlternateColorCodes('&', "\n" + PlayerLimit.getPlugin().getConfig().getString("messages.kick_message")));
			// disallow with KICK_OTHER is what denies the login. The message is rebuilt from the
			// config for each of the three calls.
			e.disallow(PlayerLoginEvent.Result.KICK_OTHER, ChatColor.translateAlternateColorCodes('&', "\n" + PlayerLimit.getPlugin().getConfig().getString("messages.kick_message")));
		}
	}

}
