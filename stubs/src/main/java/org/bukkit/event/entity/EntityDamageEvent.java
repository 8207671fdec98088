// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
	private final DamageCause cause;

	public EntityDamageEvent(Entity damagee, DamageCause cause) {
		super(Type.ENTITY_DAMAGE, damagee);
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}

	public enum DamageCause {
		ENTITY_ATTACK, FALL
	}
}
