// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import java.util.function.Function;

import org.bukkit.Location;

public enum CreatureType {
	SPIDER(Spider::new), SKELETON(Skeleton::new), ZOMBIE(Zombie::new), CREEPER(Creeper::new), PIG(Pig::new), COW(Cow::new),
	SHEEP(Sheep::new), SQUID(Squid::new), SILVERFISH(null);

	/** Null for a creature that has no class of its own. */
	public final Function<Location, Creature> maker;

	CreatureType(Function<Location, Creature> maker) {
		this.maker = maker;
	}
}
