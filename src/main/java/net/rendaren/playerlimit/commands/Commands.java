/*
 * Handles /playerlimit setmax <int> by parsing the second argument as an integer, storing it under
 * options.max_players and saving the config to disk. Players need playerlimit.admin, while
 * non-player senders such as the console skip that check.
 */
package net.rendaren.playerlimit.commands;

import net.rendaren.playerlimit.PlayerLimit;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The config is reloaded from disk on every call, so edits made to the file while the
		// server runs are read before setmax overwrites and saves it.
		PlayerLimit.getPlugin().reloadConfig();
		if (cmd.getName().equalsIgnoreCase("playerlimit")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("playerlimit.admin")) {
					// Zero or one argument prints the usage line. With more than two arguments
					// nothing is sent and the method still returns true. args[0] is never read, so
					// only the argument count and args[1] matter.
					if (args.length < 1) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b/playerlimit setmax <int>"));
						return true;
					}
					if (args.length == 1) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b/playerlimit setmax <int>"));
						return true;
					}
					if (args.length == 2) {
						try {
							// Example: "/playerlimit setmax 20" gives args {setmax, 20}, so 20 is
							// stored. "ten" throws NumberFormatException and lands in the catch,
							// leaving the config unchanged.
							int maxplayers = Integer.parseInt(args[1]);
							PlayerLimit.getPlugin().getConfig().set("options.max_players", maxplayers);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bSet max players to &f&n" + maxplayers));
							// The value is first set in memory, and saveConfig writes it to the
							// file so that later reloads, including the one at the top of this
							// method, keep it.
							PlayerLimit.getPlugin().saveConfig();
						} catch (Exception e) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cInvalid amount."));
						}
					}
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cNot enough permissions"));
				}
				return true;
			} else {
				// Non-player senders follow the same argument rules but get plain messages without
				// colour codes.
				if (args.length < 1) {
					sender.sendMessage("/playerlimit setmax <int>");
					return true;
				}
				if (args.length == 1) {
					sender.sendMessage("/playerlimit setmax <int>");
					return true;
				}
				if (args.length == 2) {
					try {
						int maxplayers = Integer.parseInt(args[1]);
						PlayerLimit.getPlugin().getConfig().set("options.max_players", maxplayers);
						sender.sendMessage("Set max players to " + maxplayers);
						PlayerLimit.getPlugin().saveConfig();
					} catch (Exception e) {
						sender.sendMessage("Invalid value!");
					}
				}
				return true;
			}
		}
		// Reached only when the command name is not playerlimit; returning false makes Bukkit show
		// the command's usage.
		return false;
	}

}
