// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Creature extends LivingEntity {
	public final CreatureType type;
	private LivingEntity target;

	public Creature(CreatureType type, Location at) {
		super(at);
		this.type = type;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}
}
