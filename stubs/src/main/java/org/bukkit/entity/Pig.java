// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Pig extends Creature {
	public Pig(Location at) {
		super(CreatureType.PIG, at);
	}
}
