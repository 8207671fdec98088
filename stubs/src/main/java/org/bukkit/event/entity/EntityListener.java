// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.event.Listener;

public class EntityListener implements Listener {
	public void onEntityDamage(EntityDamageEvent event) {
	}

	public void onEntityDeath(EntityDeathEvent event) {
	}
}
