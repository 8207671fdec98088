/*
 * Drives the spider in first.allora on every player move, using static fields of first as shared
 * mode flags. first.follow picks the behaviour: 2 keeps it attacking first.enemy, 3 with
 * first.find at 1 hunts skeletons or pigs chosen by first.code, and 1 teleports it to first.point.
 * Separately, when first.miner is 1 it lures the spider along +x with a silverfish and digs a lit,
 * railed tunnel around it, tallying dug block types. The death listener resets these flags when a
 * target dies, which restarts the hunt here.
 */
package hello;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class mine extends PlayerListener {
	public static first well;
	public mine(first again )
	{
		well = again;
	}
	public void onPlayerMove( PlayerMoveEvent action )		
	{
		// Copying the enemy's id each move lets the death listener recognise when this target
		// dies.
		if ( first.enemy != null ) first.identify = first.enemy.getEntityId();
		Spider arms = (Spider) first.allora;
		Random chance = new Random();
		if ( first.follow == 2 )
		{
			
			arms.setTarget(first.enemy);
			arms.setHealth(100);
			arms.setNoDamageTicks(200);
		}
		else if ( first.follow == 3 && first.find == 1)
		{
			if ( first.code == 1 ){
				// Every matching entity within 20 blocks on each axis overwrites first.enemy in
				// turn, so the last one returned wins; with none nearby the previous enemy is
				// kept.
				for (Entity legs : arms.getNearbyEntities(20,20,20)){		
					if ( legs instanceof Skeleton)
					{	
						Skeleton explode = (Skeleton) legs;
						
						arms.setTarget(explode);
						first.enemy=explode;
						first.follow=3;
					}
					
				}	
			}
			else if ( first.code == 2 ){
				for (Entity legs : arms.getNearbyEntities(20,20,20)){		
					if ( legs instanceof Pig )
					{
						Pig explode = (Pig) legs;
						
						arms.setTarget(explode);
						first.enemy=explode;
						first.follow=3;
					}
					
				}	
			}
			
			arms.setTarget(first.enemy);
			arms.setHealth(100);
			arms.setNoDamageTicks(200);
			// nextInt(10) yields 0 to 9, so an arrow is fired on about one move in ten.
			int shot = chance.nextInt(10);
			if( shot==1 ) {
				arms.shootArrow();
			}
		}
		else if ( first.follow == 1 )
		{
			first.allora.teleport(first.point);
		}
		
		if( first.miner == 1 )
		{
			
			first.fish = first.allora.getLocation();
			// The lure point is ten blocks along +x from the spider, so the tunnel always advances
			// in that direction.
			Location point = new Location(first.home,first.fish.getX()+10,first.fish.getY(),first.fish.getZ());
			
			first.target=point;
			// The first pass spawns a bait and sets first.on; afterwards first.cycle counts moves,
			// and at 10 the old bait is killed and replaced, the counter reset to 0 and then
			// bumped to 1, giving a fresh bait every tenth move.
			if( first.on ==1 )
			{
				if( first.cycle == 10 ){
					first.bait.damage(1000);
					LivingEntity bait = first.home.spawnCreature(first.target, CreatureType.SILVERFISH);
					first.bait= bait;
					first.cycle=0;
				}
				first.cycle = first.cycle +1;
				
			}
			else
			{
				LivingEntity bait = first.home.spawnCreature(first.target, CreatureType.SILVERFISH);
				first.bait=bait;
				first.on=1;
			}
			
			Location allora = first.allora.getEyeLocation();
			// Moving the bait back to the target each time keeps it ahead of the spider, which is
			// told to chase it.
			first.bait.teleport(first.target);
			arms.setTarget(first.bait);
			// Offsets are from the spider's eye: the x+1 blocks at eye height and one below are
			// cleared, while the x-1 row one below gets rails and side blocks.
			Location besideRight = new Location( first.home,allora.getX()+1, allora.getY(), allora.getZ()+1);
			Location destruction = new Location( first.home,allora.getX()+1, allora.getY(), allora.getZ());
			Location besideLeft = new Location( first.home,allora.getX()+1, allora.getY(), allora.getZ()-1);
			Location railRight = new Location( first.home,allora.getX()-1, allora.getY()-1, allora.getZ()+1);
			Location rail = new Location( first.home,allora.getX()-1, allora.getY()-1, allora.getZ());
			Location railLeft = new Location( first.home,allora.getX()-1, allora.getY()-1, allora.getZ()-1);
			Location front = new Location( first.home,allora.getX()+1, allora.getY()-1, allora.getZ()+1);
			Location frontal = new Location( first.home,allora.getX()+1, allora.getY()-1, allora.getZ());
			Location forward = new Location( first.home,allora.getX()+1, allora.getY()-1, allora.getZ()-1);
			
			int number=0;
			int confirm=0;
			
			// count the mined block type, adding a new slot the first time a type is seen
			while ( confirm == 0){ 
				// first.blocks and first.number are parallel arrays in which a 0 type marks the
				// first unused slot; air matches or stops the scan without counting. For example,
				// with blocks {1,3,0}, type 3 increments number[1], and a new type 5 is stored in
				// slot 2.
				if( first.blocks[number]== destruction.getBlock().getTypeId() ){
										
					if ( destruction.getBlock().getType() != Material.AIR )
						{
						first.number[number]=first.number[number]+1;
						}
					confirm=1;
				}
				else if ( first.blocks[number] == 0 )
				{
					if( destruction.getBlock().getType() != Material.AIR )
					{
					first.blocks[number] = destruction.getBlock().getTypeId();
					first.number[number] = first.number[number] + 1;
					}
					confirm=1;
				}
				else{
				number= number+1;
				}
			}
			number=0;
		
			// 0 gives a powered rail and 1 a detector rail, one chance in eight each; 2 to 7 give
			// plain rails.
			int decide = chance.nextInt(8);
			if(decide == 0)
			{
	
				Material chosen = Material.POWERED_RAIL;
				rail.getBlock().setType(chosen);
			}
			else if ( decide == 1 )
			{

				Material chosen = Material.DETECTOR_RAIL;
				rail.getBlock().setType(chosen);
				
			}
			else
			{

					Material chosen = Material.RAILS;
				rail.getBlock().setType(chosen);
			}
			// Of 0 to 39, values above 12 clear both sides, 0 places a chest on the right, and 1
			// to 12 place torches.
			int lit =chance.nextInt(40);	
				
			if( lit > 12)
			{	
			 Material light = Material.AIR;
			 railRight.getBlock().setType(light);
			 railLeft.getBlock().setType(light);
	
			}
	
			
			
			else if ( lit < 1 )
			{
				
				railRight.getBlock().setType( Material.CHEST);
				BlockState state=  railRight.getBlock().getState();
				Chest treasure = (Chest) state;
				
				for( number=0; number < 10; number++ ){

					// Each of the ten slots rolls 0 to 71 and the bands below fill it; rolls of 30
					// or of 33 and above leave the slot untouched.
					int item = chance.nextInt(72);
				
					if( item == 1 ){
						int object = 269;
						int amount = 1;
						ItemStack stuff = new ItemStack(object,amount);
						treasure.getInventory().setItem( number, stuff );
					}
					else if ( item < 5 ){
						int object = 357;
						int amount = 3;
						ItemStack stuff = new ItemStack(object,amount);
						treasure.getInventory().setItem( number, stuff );
					}
					else if ( item < 10 ){
						int object = 287;
						int amount = 1;
						ItemStack stuff = new ItemStack(object,amount);
						treasure.getInventory().setItem( number, stuff );
					}
					else if ( item < 15 ){
						int object = 349;
						int amount = 3;
						ItemStack stuff = new ItemStack(object,amount);
						treasure.getInventory().setItem( number, stuff );
					}
					else if ( item < 20 ){
						int object = 334;
						int amount = 1;
						ItemStack stuff = new ItemStack(object,amount);
						treasure.getInventory().setItem( number, stuff );
					}
					else if ( item < 24 ){
						int object = 265;
						int amount = 2;
						ItemStack stuff = new ItemStack(object,amount);
						treasure.getInventory().setItem( number, stuff );
					}
					else if ( item < 27 ){
						int object = 50;
						int amount = 5;
						ItemStack stuff = new ItemStack(object,amount);
						treasure.getInventory().setItem( number, stuff );
					}
					else if ( item < 30 ){
						int object = 4;
						int amount = 4;
						ItemStack stuff = new ItemStack(object,amount);
						treasure.getInventory().setItem( number, stuff );
					}
					else if ( item == 31 ){
						int object = 66;
						int amount = 6;
						ItemStack stuff = new ItemStack(object,amount);
						treasure.getInventory().setItem( number, stuff );
					}
					else if ( item == 32 ){
						int object = 264;
						int amount = 1;
						ItemStack stuff = new ItemStack(object,amount);
						treasure.getInventory().setItem( number, stuff );
					}
					
				}
			// Only the left side is cleared here, since the right side now holds the chest.
			railLeft.getBlock().setType(Material.AIR);
			}
			else
			{
				
				 Material light = Material.TORCH;
				 railRight.getBlock().setType(light);
				 railLeft.getBlock().setType(light);
		
			}
			
			// These six blocks form a passage three wide and two high at x+1, in front of the
			// spider.
			besideRight.getBlock().setType(Material.AIR);
			destruction.getBlock().setType(Material.AIR);
			besideLeft.getBlock().setType(Material.AIR);
			
			front.getBlock().setType(Material.AIR);
			frontal.getBlock().setType(Material.AIR);
			forward.getBlock().setType(Material.AIR);
			
		}
}


	}
