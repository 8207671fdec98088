// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Sheep extends Creature {
	public Sheep(Location at) {
		super(CreatureType.SHEEP, at);
	}
}
