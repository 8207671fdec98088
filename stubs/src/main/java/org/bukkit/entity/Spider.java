// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Spider extends Creature {
	public Spider(Location at) {
		super(CreatureType.SPIDER, at);
	}
}
