// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private final ItemStack stack;

	public Item(Location at, ItemStack stack) {
		super(at);
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}
}
