// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

/** One world, the players online and the console, which prints lines without colour codes. */
public class Server {
	private final List<World> worlds = List.of(new World());
	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	public Server() {
		Bukkit.server = this;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	/** A player comes online at (0, 64, 0) in the first world. */
	public Player join(String name) {
		Player player = new Player(name, new Location(worlds.get(0), 0, 64, 0));
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void broadcastMessage(String message) {
		for (Player player : players) {
			player.messages.add(message);
		}
		log("[broadcast] " + message);
	}

	public void log(String line) {
		System.out.println(line.replaceAll("\u00a7.", ""));
	}
}
