// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.block;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Block {
	private final World world;
	private final List<Integer> at;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		at = List.of(x, y, z);
	}

	public Material getType() {
		return world.blocks.getOrDefault(at, at.get(1) < 64 ? Material.STONE : Material.AIR);
	}

	public int getTypeId() {
		return getType().getId();
	}

	public void setType(Material type) {
		world.blocks.put(at, type);
		if (type != Material.CHEST) {
			world.chests.remove(at);
		}
	}

	/** A chest's inventory stays with its block until the block changes. */
	public BlockState getState() {
		return getType() == Material.CHEST ? new Chest(world.chests.computeIfAbsent(at, key -> new Inventory(27))) : new BlockState();
	}
}
