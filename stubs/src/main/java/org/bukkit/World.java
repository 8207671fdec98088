// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Creature;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Blocks by whole coordinates: stone below y 64 and air from 64 up, until a block is set. */
public class World {
	public final Map<List<Integer>, Material> blocks = new HashMap<>();
	public final Map<List<Integer>, Inventory> chests = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public List<Entity> getEntities() {
		return entities;
	}

	public LivingEntity spawnCreature(Location at, CreatureType type) {
		return type.maker == null ? new Creature(type, at) : type.maker.apply(at);
	}

	public Item dropItem(Location at, ItemStack stack) {
		return new Item(at, stack);
	}
}
