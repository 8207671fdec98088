/*
 * Handles entity deaths by comparing the dead entity's id with entities tracked in static fields
 * of first; the three checks are independent, so one death can match several. When first.allora
 * dies, a complaint is broadcast, first.mood drops by one and a new spider is spawned at
 * first.spawn in first.home.
 */
package hello;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Spider;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityListener;

public class death extends EntityListener {
	public static first well;
	public death(first again )
	{
		well = again;
	}
	public void onEntityDeath( EntityDeathEvent every ){
				Entity hit= every.getEntity();
				int id = hit.getEntityId();
				if( id==first.allora.getEntityId() )
				{
					World world = first.home;
					Location alloraspawn = new Location( world,first.spawn.getX(),first.spawn.getY(),first.spawn.getZ());
					Bukkit.broadcastMessage(first.pre+ChatColor.WHITE+"I just died. That makes me upset!");
					first.mood= first.mood - 1;
					// The new spider replaces first.allora, so the other listeners, which read
					// that field on every event, act on the respawned one.
					first.allora=world.spawnCreature( alloraspawn, CreatureType.SPIDER);
				}
				if ( first.baby != null && id == first.baby.getEntityId() ){
					Bukkit.broadcastMessage(first.say+ChatColor.WHITE+"AAAAAAAAH!");
					Bukkit.broadcastMessage(first.pre+ChatColor.WHITE+"My baby was killed!");
					Spider angered = (Spider) first.allora;
					Entity killer = ((EntityDamageByEntityEvent) first.baby.getLastDamageCause()).getDamager();
					killer.setFireTicks(100);
					angered.setTarget((LivingEntity)killer);
				}	
				// first.identify is refreshed from first.enemy on each player move, and these flag
				// values send the move listener back to hunting pigs.
				if( id == first.identify )
				{
					first.follow=3;
					Bukkit.broadcastMessage(first.pre+ChatColor.WHITE+"I killed my target.");
					first.code=2;
					first.find=1;
				}
	}
}
