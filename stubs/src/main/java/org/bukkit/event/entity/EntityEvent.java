// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public abstract class EntityEvent extends Event {
	private final Entity entity;

	protected EntityEvent(Type type, Entity entity) {
		super(type);
		this.entity = entity;
	}

	/** The entity that this happens to: the one hurt, or the one that died. */
	public Entity getEntity() {
		return entity;
	}
}
