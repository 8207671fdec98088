/*
 * Cancels a player's block break, sends a refusal and deals one damage point whenever first.mood
 * is below -2, the value the death listener lowers each time the spider dies.
 */
package hello;

import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockListener;

public class remove extends BlockListener{
	public static first why;
	public remove( first once )
	{
		why = once;
	}
	public void onBlockBreak( BlockBreakEvent event ){
		Player person = event.getPlayer();
		
		
		if ( (first.mood < -2) )
	   	{
			person.sendMessage("I'm too pissed, so I'm not going to let you remove blocks! -Allora");
			person.damage(1);
			event.setCancelled(true);
	   	}
	
	}


}
