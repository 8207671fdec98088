package hello;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockListener;

public class remove extends BlockListener{
	public static first why;
	public remove( first once )
	{
		why = once;
	}
	/**
	 * The check below reads first.mood directly, so it follows later mood changes.
	 */
	int mood = first.mood;
	public void onBlockBreak( BlockBreakEvent Event ){
		Player person = Event.getPlayer();
		Block one = Event.getBlock();
		Material what = one.getType();
		Location world = one.getLocation();
		
		
		// Below -2, every player's block break is cancelled and costs one damage.
		if ( (first.mood < -2) )
	   	{
			person.sendMessage("I'm too pissed, so I'm not going to let you remove blocks! -Allora");
			person.damage(1);
			Event.setCancelled(true);
	   	}
	
	}


}
