// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDeathEvent extends EntityEvent {
	public EntityDeathEvent(Entity entity) {
		super(Type.ENTITY_DEATH, entity);
	}
}
