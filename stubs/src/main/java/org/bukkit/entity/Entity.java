// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;

/** An entity is in its location's world from its creation until it is removed; ids count from 1. */
public class Entity {
	private static int ids = 1;
	private final int id = ids++;
	private final long born = System.currentTimeMillis();
	private Location location;
	private int fireTicks;
	private EntityDamageEvent lastDamageCause;

	public Entity(Location at) {
		location = at;
		at.getWorld().getEntities().add(this);
	}

	public int getEntityId() {
		return id;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location to) {
		location = to;
	}

	public void teleport(Entity to) {
		location = to.getLocation();
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	/** 20 ticks a second. */
	public int getTicksLived() {
		return (int) ((System.currentTimeMillis() - born) / 50);
	}

	/** The other entities of the world in a box reaching x, y and z from this one. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity other : getWorld().getEntities()) {
			Location there = other.getLocation();
			if (other != this && Math.abs(there.getX() - location.getX()) <= x && Math.abs(there.getY() - location.getY()) <= y
					&& Math.abs(there.getZ() - location.getZ()) <= z) {
				near.add(other);
			}
		}
		return near;
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	public void setLastDamageCause(EntityDamageEvent event) {
		lastDamageCause = event;
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}
}
