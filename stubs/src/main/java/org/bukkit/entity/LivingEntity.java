// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;

public class LivingEntity extends Entity {
	private int health = 20;
	private int noDamageTicks;

	public LivingEntity(Location at) {
		super(at);
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void setNoDamageTicks(int ticks) {
		noDamageTicks = ticks;
	}

	public Location getEyeLocation() {
		Location at = getLocation();
		return new Location(at.getWorld(), at.getX(), at.getY() + 0.5, at.getZ());
	}

	public Arrow shootArrow() {
		return new Arrow(getEyeLocation());
	}

	/** The listeners hear of the damage and its source, which stays as the last damage cause. */
	public void damage(int amount, Entity source) {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(source, this, DamageCause.ENTITY_ATTACK);
		Bukkit.getServer().getPluginManager().callEvent(event);
		setLastDamageCause(event);
		damage(amount);
	}

	/** At zero health the listeners hear of the death, then the entity dies. */
	public void damage(int amount) {
		if (health <= 0) {
			return;
		}
		health -= amount;
		if (health <= 0) {
			Bukkit.getServer().getPluginManager().callEvent(new EntityDeathEvent(this));
			died();
		}
	}

	protected void died() {
		remove();
	}
}
