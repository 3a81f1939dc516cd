// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender {

	public String name = "console";

	/**
	 * Prints to standard output instead of delivering the message.
	 */
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

}
