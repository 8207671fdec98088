// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Squid extends Creature {
	public Squid(Location at) {
		super(CreatureType.SQUID, at);
	}
}
