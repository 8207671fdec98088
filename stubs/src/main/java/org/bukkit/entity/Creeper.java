// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Creeper extends Creature {
	public Creeper(Location at) {
		super(CreatureType.CREEPER, at);
	}
}
