// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Skeleton extends Creature {
	public Skeleton(Location at) {
		super(CreatureType.SKELETON, at);
	}
}
