// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Zombie extends Creature {
	public Zombie(Location at) {
		super(CreatureType.ZOMBIE, at);
	}
}
