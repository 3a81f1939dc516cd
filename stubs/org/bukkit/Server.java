// Stand-in for a Minecraft server and its plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	List<Listener> listeners = new ArrayList<>();
	List<Player> online = new ArrayList<>();
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}

	public Server() throws Exception {
		Bukkit.setServer(this);
		plugin = (JavaPlugin) Class.forName(JavaPlugin.description.getString("main")).newInstance();
		plugin.onEnable();
	}

	public Player[] getOnlinePlayers() {
		return online.toArray(new Player[0]);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// The plugin argument is ignored, whereas Bukkit's PluginManager ties each handler to its
		// plugin and refuses disabled plugins.
		listeners.add(listener);
	}

	public PlayerLoginEvent run(String line) throws Exception {
		String[] words = line.split(" ");
		String[] who = words[0].split("[:,]");
		Player player = new Player(who[0], Arrays.asList(who).subList(1, who.length));
		if (!words[1].equals("join")) {
			Command command = plugin.getCommand(words[1]);
			command.executor.onCommand(who[0].equals("console") ? new CommandSender() : player, command, words[1], Arrays.copyOfRange(words, 2, words.length));
			return null;
		}
		PlayerLoginEvent event = new PlayerLoginEvent(player);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers are found by reflection on every login, in no set order and with no
				// priorities, unlike Bukkit, which collects them at registration.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		System.out.println(player.name + " " + event.result + " " + event.message);
		if (event.result == PlayerLoginEvent.Result.ALLOWED) {
			online.add(player);
		}
		return event;
	}

}
