// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.inventory.Inventory;

/** A player online; what reaches it is kept in messages. */
public class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(36);
	public final List<String> messages = new ArrayList<>();

	public Player(String name, Location at) {
		super(at);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		Bukkit.getServer().log("[to " + name + "] " + message);
	}

	public void kickPlayer(String reason) {
		Bukkit.getServer().getOnlinePlayers().remove(this);
		remove();
		Bukkit.getServer().log("[kick " + name + "] " + reason);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** There is no game client here to send the inventory to. */
	public void updateInventory() {
	}

	/** A player stays online, healed, as after a respawn. */
	protected void died() {
		setHealth(20);
	}
}
