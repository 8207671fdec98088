/*
 * Builds a chat line describing what hurt an entity, chosen by the damager's type, and broadcasts
 * it only when the damaged entity is first.allora, also setting the damager on fire for 1000
 * ticks. Damage not caused by another entity is ignored.
 */
package hello;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityListener;

public class move extends EntityListener{
	public static first well;
	public move(first again)
	{
		well = again;
	}
	public void onEntityDamage( EntityDamageEvent every ){
		if( every instanceof EntityDamageByEntityEvent){
			EntityDamageByEntityEvent hot = ( EntityDamageByEntityEvent) every;
			Entity slam = hot.getDamager();
			Entity slammed = hot.getEntity();
			int numdamaged = slammed.getEntityId();
			String message = "AAH! I just got hurt!";
			if( slam instanceof Creeper)
			{
				message = "A creeper just exploded and hurt me!";
			}else if( slam instanceof Arrow )
			{
				message = "I just got shot by an arrow!";
			}else if( slam instanceof Zombie )
			{
				message = "A zombie just hurt me!";
			}else if( slam instanceof Player )
			{
				Player pain = ( Player ) slam;
				message = pain.getName()+ " just hit me! AAH!";
			}
			// Checked after the damager type, so a fall message replaces any of those.
			if ( every.getCause() == EntityDamageEvent.DamageCause.FALL){ 
				message = "I just fell!";
			}
			if ( numdamaged == first.allora.getEntityId() )
			{
				Bukkit.broadcastMessage(first.pre+ChatColor.WHITE+message);
				slam.setFireTicks(1000);
			}
		}
	}
}
