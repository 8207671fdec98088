// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Cow extends Creature {
	public Cow(Location at) {
		super(CreatureType.COW, at);
	}
}
