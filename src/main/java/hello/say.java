/*
 * Turns chat lines into commands and replies for a spider-bot companion whose state lives in
 * static fields of first. onPlayerChat lowercases and splits each message, then walks one long
 * if/else chain keyed on the first word or on the whole line. A branch may move the bot entity or
 * change its mood, friend list, 10-slot inventory or learned word definitions. After the chain, a
 * first-word lookup against learned definitions can override or extend the reply. The reply is
 * broadcast under a speaker prefix unless it is empty or the branch marked it silent through
 * value.
 */
package hello;

import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Cow;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Zombie;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.inventory.ItemStack;

public class say extends PlayerListener {
	/**
	 * Plugin instance handed to the constructor; the field is static, so it holds the plugin from
	 * the last listener constructed.
	 */
	public static first why;
	   public say(first once)
	    {
	       why = once;
	    }
	   /**
	    * Counts owner-name mentions; static, so the count is shared by all players and listener
	    * instances.
	    */
	   public static int cactus = 0;
	   /**
	    * Loop flag for the friend-list insertion below; kept as an instance field but reset before
	    * each use.
	    */
	   int connect = 0;
	public void onPlayerChat(PlayerChatEvent event)
	{
		
	Player person = event.getPlayer();
	
	// Scratch index reused by several branches; branches that move it set it back to 0, so the
	// definition lookup after the chain starts at slot 0.
	int number = 0;
	// Selects the broadcast prefix: 1 uses first.pre, 2 uses the baby's first.say.
	int speaker = 1;
	int time = 0;
	// Stored so that drop and trade can build locations in the speaker's world.
	first.home = person.getWorld();
	
	String user = person.getName();
	String response = "";
	String name = first.name.toLowerCase();
	// Any non-empty value suppresses the broadcast at the end, for commands meant to stay silent.
	String value = "";
	String rating = "";
	String message = event.getMessage().toLowerCase();

	// Splits on runs of whitespace; a leading space yields an empty d[0].
	String d[] = message.split("\\s+");
	number = 0;
	
		// Lines starting with the bot's name; d.length > 1 guards d[1], but deeper words are only
		// safe where a branch checks the length itself.
		if (d[0].equals(name) && d.length > 1) {
			if (d[1].equals("should")) {	
				if (d.length > 3 && d[2].equals("go")) {
					if (d[3].equals("away")) {
						response = "No.";
					} else if (d[3].equals("mine")) {
						message = "go mine allora";
					} else if (d[3].equals("home")) {
						message = "go home allora";
					} else {
						response = "Where is that?";
					}
	
				} else
				response = ("Why?");
				
				
			} else if (d[1].equals("is") && d.length > 2) {
				if (d[2].equals("amazing")) {
					response = "Thanks! :D";
				} else if (d[2].equals("stupid")) {
					response = "That's an opinion. A bad one.";
				} else if (d[2].equals("a") && d.length > 3) {
					if (d[3].equals("bot")) {
					response = "That I am.";
				} else if (d[3].equals("girl")){
					response = "I can only dream of that. :)";
				} else if (d[3].equals("boy")){
					response = "Does Allora sound like a boy name?";
				} else {
					response = "I am a what?";
				}
			}
			
		} else if (d[1].equals("you") && d.length > 2) {
			if (d[2].equals("should")) {
				response = "I should?";
			} else if (d[2].equals("can")) {
				response = "Ok.";
			}
		} else if (d[1].equals("do") && d.length > 4) {
			if (d[2].equals("you")) {
				if (d[3].equals("love")) {
					if (d[4].equals("me")) {
				response = "Why wouldn't I?";
					}
				}
			}
		} else {
			response = ("What about me?");
		}
			
	} 
	else if (d[0].equals("a")) 
	{
		// Learns a definition from "a <word> is a <definition>", e.g. "a cat is a animal" stores
		// words = cat and define = animal in the first empty slot and replies "A cat is a animal."
		if (d.length > 4 && d[2].equals("is")) 
		{
			// An empty slot 24 guarantees that at least one of the 25 slots is free, so the scan
			// below stops at slot 24 at the latest.
			if (d[3].equals("a") && first.define[24].equals("")) 
			{
			while (!(first.define[number].equals(""))) 
			{
		number++;
			}
		first.define[number] = d[4];
		first.words[number] = d[1];
		response = "A " + first.words[number] + " is a " + first.define[number] + ".";

		} 
	}
		number = 0;
	}
	
	
	else if (d[0].equals("bot")) 
	{
		
	// Attack commands scan entities within 20 blocks of the bot on each axis and target every
	// match in turn, so the last match in the list ends up as both target and enemy.
	if (d[1].equals("attack")) 
	{
		
		// Creeper is tested in its own if, so the skeleton-to-cow chain below is still checked
		// afterwards.
		if (d[2].equals("creeper")) {
		Spider allora = (Spider) first.allora;
	List<Entity> legs = allora.getNearbyEntities(20, 20, 20);
	for (Entity string : legs) {	
	// HOSTILE
	if (string instanceof Creeper) {
		Creeper explode = (Creeper) string;
	allora.setTarget(explode);
	first.enemy = explode;
	// Creeper and zombie set follow to 2; skeleton sets 3 with code 1, and the animals set 3 with
	// code 2.
	first.follow = 2;
	response = "I shall attack the creeper!";
	}
	}
	
	}
		if (d[2].equals("skeleton")) {
			Spider allora = (Spider) first.allora;
	List<Entity> legs = allora.getNearbyEntities(20, 20, 20);
	for (Entity string : legs) {	
	// HOSTILE
	if (string instanceof Skeleton) {
		Skeleton explode = (Skeleton) string;
	allora.setTarget(explode);
	first.enemy = explode;
	first.follow = 3;
	first.code = 1;
	response = "I shall attack the skeleton!";
	}
	}
	
	
	} else if (d[2].equals("zombie")) {
		Spider allora = (Spider) first.allora;
	List<Entity> legs = allora.getNearbyEntities(20, 20, 20);
	for (Entity string : legs) {	
	// HOSTILE
	if (string instanceof Zombie) {
		Zombie explode = (Zombie) string;
	allora.setTarget(explode);
	first.enemy = explode;
	first.follow = 2;
	response = "I shall attack the zombie!";
	}
	}
	
	}
		
		else if (d[2].equals("pig")) {
			Spider allora = (Spider) first.allora;
	List<Entity> legs = allora.getNearbyEntities(20, 20, 20);
	for (Entity string : legs) {	
	if (string instanceof Pig) {
		Pig explode = (Pig) string;
	allora.setTarget(explode);
	first.enemy = explode;
	first.follow = 3;
	first.code = 2;
	response = "I shall attack the pig!";
	}
	}
	
	}
		
		
		
		
		else if (d[2].equals("squid")) {
			Spider allora = (Spider) first.allora;
	List<Entity> legs = allora.getNearbyEntities(20, 20, 20);
	for (Entity string : legs) {	
	if (string instanceof Squid) {
		Squid explode = (Squid) string;
	allora.setTarget(explode);
	first.enemy = explode;
	first.follow = 3;
	first.code = 2;
	response = "I shall attack the squid!";
	}
	}
	
	}
		else if (d[2].equals("sheep")) {
			Spider allora = (Spider) first.allora;
	List<Entity> legs = allora.getNearbyEntities(20, 20, 20);
	for (Entity string : legs) {	
	if (string instanceof Sheep) {
		Sheep explode = (Sheep) string;
	allora.setTarget(explode);
	first.enemy = explode;
	first.follow = 3;
	first.code = 2;
	response = "I shall attack the sheep!";
	}
	}
	
	}
		
		
		
		else if (d[2].equals("cow")) {
			Spider allora = (Spider) first.allora;
	List<Entity> legs = allora.getNearbyEntities(20, 20, 20);
	for (Entity string : legs) {	
	if (string instanceof Cow) {
		Cow explode = (Cow) string;
	allora.setTarget(explode);
	first.enemy = explode;
	first.follow = 3;
	first.code = 2;
	response = "I shall attack the cow!";
	}
	}
	// Stores the entity id of whatever enemy is set, including one left over from an earlier
	// command.
	if ( first.enemy != null ) first.identify = first.enemy.getEntityId();
	}
	
	}
	} else if (message.equals("continue")) {
		
		// Sets follow to 3 without choosing a new target, so the previously stored enemy is kept.
		first.follow = 3;
		
		
	}
	
	else if (d[0].equals("add")) {
	        // Arithmetic commands read their operands from the second and fourth words, e.g. "add
	        // 2 and 3" replies 5; a non-number throws NumberFormatException out of the handler.
	        Integer answer = (Integer.parseInt(d[1])) + (Integer.parseInt(d[3]));
		        response = answer + "";
		} 
	
	else if (message.equals("make a baby")) {
		// Moves the bot to the speaker, spawns a second spider there as the baby and records the
		// asker, so that only this player's next "name ..." line names it.
		first.allora.teleport(person.getLocation());
		 LivingEntity allora = person.getWorld().spawnCreature(person.getLocation(), CreatureType.SPIDER);
		 first.baby = allora;
		 
		 first.questioned = person;
		 response = "What will my baby be named?";
		 
	}
	
	else if (d[0].equals("name")) {
		// Reference comparison against the stored player; any other speaker is ignored and gets no
		// reply.
		if (person == first.questioned) {
		first.it = d[2];
		speaker = 2;
		// Builds the baby's prefix; speaker 2 makes this reply use it, e.g. "name is fluffy"
		// broadcasts "My name is fluffy!" under the baby's prefix.
		first.say = ChatColor.GREEN + first.prefix + ChatColor.GREEN + d[2] + ChatColor.GREEN + first.suffix;
		response = "My name is " + d[2] + "!";
		}
		
	}
	else if (d[0].equals("subtract")) {
        Integer answer = (Integer.parseInt(d[1])) - (Integer.parseInt(d[3]));
	        response = answer + "";
	} else if (d[0].equals("multiply")) {
        Integer answer = (Integer.parseInt(d[1])) * (Integer.parseInt(d[3]));
	        response = answer + "";
	} else if (d[0].equals("divide")) {
        // Integer division truncates, e.g. "divide 7 by 2" gives 3; a zero divisor throws
        // ArithmeticException.
        Integer answer = (Integer.parseInt(d[1])) / (Integer.parseInt(d[3]));
	        response = answer + "";
	} else if (d[0].equals("square")) {
        Integer answer = (Integer.parseInt(d[1])) * (Integer.parseInt(d[1]));
	        response = answer + "";
	} else if (d[0].equals("root")) {
        // e.g. "root 2" replies 1.4142135623730951.
        Double answer = (Math.sqrt((Double.parseDouble(d[1]))));
	        response = answer + "";
	} else if (d[0].equals("average")) {
		
        Integer part = (Integer.parseInt(d[1])) + (Integer.parseInt(d[3]));
                // Sums, then halves with integer division, e.g. "average 3 and 4" gives 7 / 2 = 3.
                Integer answer = (part.intValue()) / 2;
	        response = answer + "";
	}
	
	else if (message.equals("how are you " + name)) {
		// Maps mood values -4 through 4 to words; any other value, such as one pushed past 4 by
		// the happy command, gives "unknown mood".
		if (first.mood == -4) {
			rating = "extremely pissed";
		} else if (first.mood == -3) {
			rating = "really pissed";
		} else if (first.mood == -2) {
			rating = "upset";
		} else if (first.mood == -1) {
			rating = "unhappy";
		} else if (first.mood == 0) {
			rating = "ok";
		} else if (first.mood == 1) {
			rating = "good";
		} else if (first.mood == 2) {
			rating = "great";
		} else if (first.mood == 3) {
			rating = "amazing";
		} else if (first.mood == 4) {
			rating = "too happy";
		} else {
			rating = "unknown mood";
		}
		response = ("I am " + rating + ", you?");
		// Marks the asker so that only their following "good" or "no" gets a reply, and that reply
		// clears the mark.
		first.questioned = person;

		
	} else if (message.equals("good")) {
		if (person == first.questioned) {
		response = "Its good to see that you are happy.";
		first.questioned = null;
		}
	} else if (message.equals("no")) {
		if (person == first.questioned) {
		response = "I hope you feel better.";
		first.questioned = null;
		}
	} else if (message.equals(name)) {
		response = "Yes?";
	}  else if (message.equals(name + "happy")) {
		first.mood = first.mood + 2;
		value = "a";
	}
	else if (message.equals(first.owner)) {
		// The first two mentions stay silent (cactus goes 0 to 1, then 1 to 2); the third sees 2,
		// replies and resets to 0.
		if (cactus == 2) {
			response = "If you have to say that twice he might be afk.";
			cactus = 0;
			}
			else {
				value = "a";
				cactus++;
			}
		}
	else if (message.equals("hi " + name))
			{
		Random integer = new Random();
		// r is 0 to 3, picking one of the four greetings.
		int r = integer.nextInt(4);
		if (r == 0) {
		response = "Hi " + user + ", how are you?";
		}
		else if (r == 1) {
			response = "Greetings " + user + "!";
			}
		else if (r == 2) {
			response = "Hi " + user + ", how is your day going?";
			}
		else if (r == 3) {
			response = "Hi";
			}
		else {
			response = "Hello to you as well, " + user + ".";
			}
		}
	else if (message.equals("kick me")) {
		person.kickPlayer("YOU ASKED FOR IT! -" + name.toUpperCase());
	}
	else if (message.equals("what are you " + name + "?")) {
		response = "I am a LulzCore bot. I was created by Bramblewick.";
	}
	else if (message.equals("i hate " + name))
	{
		
		// Scans the 15 friend slots; a match sets time to 15 to end the loop, and reaching slot 14
		// without a match lowers mood and insults the speaker.
		for (time = 0; time < 15; time++) {
			String troll = first.friends[time];
			
			if (troll.equals(user)) {
			response = "I know you're kidding, you are my friend.";
			time = 15;
			}
				if (time == 14) {
				first.mood--;
				response = "You suck too.";
				}
			}
		
			
			
			
	}
	
	
	else if (message.equals(name + "friends"))
	{
	time = 0;
	response = "";
		// Lists all 15 slots, empty ones included, as " | 1. <friend> | 2. <friend> ...".
		while (time < 15) {
			response = response + " | " + (time + 1) + ". " + first.friends[time];
			time++;
		}
		
	}
	
	else if (d[0].equals("drop")) {
		// Puts the bot 5 blocks along +X from the speaker, then drops one item of the numeric type
		// given in the second word at the bot's position.
		Location area = new Location(first.home, person.getLocation().getX() + 5.0, person.getLocation().getY(), person.getLocation().getZ());
        first.allora.teleport(area);
		@SuppressWarnings("deprecation")
		ItemStack dropped = new ItemStack(Integer.parseInt(d[1]), 1);
		
		first.allora.getWorld().dropItem(first.allora.getLocation(), dropped);
		
	}
	else if (message.equals(name + "inventory")) {
		// Sends 10 private lines, one per inventory slot, giving the count and then the block type
		// id.
		while (number < 10) {
			person.sendMessage(number + " I have " + first.number[number] + " of " + first.blocks[number]);
			number++;		}
		number = 0;
	}
	else if (message.equals("start mining " + name))
	{
	    first.miner = 1;
		response = "Good idea! Mining is fun!";
	}
	
	else if (message.equals("stop mining " + name))
	{
	    first.miner = 0;
		response = "Ok. I'll stop.";
	}
	else if (message.equals("come here " + name)) {
		// first.first is 1 until a bot has been spawned; the first call spawns the spider, records
		// the spot in fish and clears the flag, while later calls only teleport it.
		if (first.first == 1) {
		LivingEntity allora = person.getWorld().spawnCreature(person.getLocation(), CreatureType.SPIDER);
		
		first.fish = person.getLocation();
		first.first = 0;
		first.allora = allora;
		first.miner = 0;
		
		}else if (first.first == 0) {
			first.allora.teleport(person);
			
		}
		
		response = "Hi " + user;
		
	} else if (message.equals("follow me " + name)) {
		first.miner = 0;
		// Following needs follow set to 1 and point set to the speaker; the stop command clears
		// both.
		first.follow = 1;
		first.point = person;
	} else if (message.equals("stop following me " + name)) {
		first.follow = 0;
		first.point = null;
	}
	
	else if (message.equals("kill me " + name)) 
	{
	
		first.allora.teleport(person);
		Spider ball = (Spider) first.allora;
		ball.setTarget(person);
		// The bot is set to target the speaker, and the speaker also takes 30 damage directly.
		person.damage(30);
	response = "Bye.";
		
	} else if (message.equals(name + "detonate")) 
	{
	
	
	person.sendMessage("NO");
	} else if (d[0].equals("trade")) 
	{
		// "trade <give> for <want>": d[1] is the item id the player hands over, d[3] the id the
		// bot pays out from its slots.
		int primary = Integer.parseInt(d[3]);
		int second = Integer.parseInt(d[1]);
		
	person.sendMessage(first.prefix + "You want to trade a " + d[1] + "for a " + d[3] + ".");
		while ( number < 10 ) 
		{
			// A trade happens only if one of the bot's slots holds the wanted id and the player's
			// inventory contains the offered id.
			if (primary == first.blocks[number] && person.getInventory().contains(second)) 
			{
				@SuppressWarnings("deprecation")
				ItemStack prime = new ItemStack(primary, 1);
				@SuppressWarnings("deprecation")
				ItemStack secondary = new ItemStack(second, 1);
				Location area = new Location(first.home, person.getLocation().getX() + 3.0, person.getLocation().getY(), person.getLocation().getZ());
		        first.allora.teleport(area);
				first.allora.getWorld().dropItem(first.allora.getLocation(), prime);
				person.getInventory().removeItem(secondary);
				// Reuses number as a slot index; the outer loop's position is lost here and is
				// settled by setting number to 11 at the end.
				number = 0;
				// Add the items.
				int confirm = 0;
				// Adds the received item to the slot already holding its id, or else to the first
				// empty (id 0) slot; id 0 itself is never counted.
				while (confirm == 0) 
				{
					if (first.blocks[number] == secondary.getTypeId()) 
					{
						if (!(secondary.getTypeId() == 0)) 
						{
							first.number[number]++;
						}
						confirm = 1;
					} 
					// If it finds disposable slots. Otherwise it skips to next number
					else if (first.blocks[number] == 0) 
					{
						if (!(secondary.getTypeId() == 0)) 
						{
							first.blocks[number] = secondary.getTypeId();
							first.number[number]++;
							
						}
						confirm = 1;
					} else {
						number++;
					}
				}
				// Subtract items.
				number = 0;
				confirm = 0;
				// Finds the slot holding the paid-out id, the same one matched above, and lowers
				// its count by one.
				while (confirm == 0) 
				{
					if (first.blocks[number] == prime.getTypeId()) 
					{
						if (!(prime.getTypeId() == 0)) 
						{
							first.number[number]--;
						}
						confirm = 1;
					} 
					// If it finds disposable slots. Otherwise it skips to next number
					else if (first.blocks[number] == 0) 
					{
						if (!(prime.getTypeId() == 0)) 
						{
							first.blocks[number] = prime.getTypeId();
							first.number[number]--;
							
						}
						confirm = 1;
					} else {
						number++;
					}
				}
				number = 0;
				person.updateInventory();
				response = "I just traded with " + user;
				// 11 plus the increment below gives 12, which ends the outer scan after a single
				// trade.
				number = 11;
			}
			number++;
		}
		number = 0;
	} else if (d[0].equals("give")) {
		// "give <count> <id> to <name>" runs only when the fifth word is the bot's name; the count
		// goes to the slot for that id or to the first empty one, e.g. "give 5 4 to <name>" adds 5
		// to the slot holding id 4.
		if (d[4].equals(name)) {
			// Echoes the id, not the count, privately to the speaker.
			person.sendMessage(d[2] + " to " + name);
			number = 0;
			int confirm = 0;
			while (confirm == 0) 
				{
					if (first.blocks[number] == Integer.parseInt(d[2])) 
					{
						if (!(Integer.parseInt(d[2]) == 0)) 
						{
							first.number[number] = first.number[number] + Integer.parseInt(d[1]);
						}
						confirm = 1;
					} 
					// If it finds disposable slots. Otherwise it skips to next number
					else if (first.blocks[number] == 0) 
					{
						if (!(Integer.parseInt(d[2]) == 0)) 
						{
							first.blocks[number] = Integer.parseInt(d[2]);
							first.number[number] = first.number[number] + Integer.parseInt(d[1]);
							
						}
						confirm = 1;
					} else {
						number++;
					}
				}
				number = 0;
			
			
		}
	}
	
	else if (message.equals("go away " + name)) 
	{
		// Sends the bot back to the stored spawn location.
		first.allora.teleport(first.spawn);
		
		
		
		response = "Ok.";
	}
	else if (message.equals("debug")) {
		response = "MOOD: " + first.mood + " | ENTITY ID " + first.allora.getEntityId() + " | TICKS ALIVE: " + 
		first.allora.getTicksLived();
	}
	else if (message.equals("i love " + name)) {
		first.mood++;
		time = 0;
		connect = 0;
		response = "Thanks, i love you too! You are my friend.";
		// Puts the speaker in the first empty of the 15 friend slots and raises that slot's like
		// count; if the speaker is already listed, privately sends their slot index instead. The
		// loop ends on an insert, on a match, or after 15 slots.
		while (connect == 0 && time < 15) {
			if (first.friends[time].equals("")) {
				first.friends[time] = user;
				first.like[time]++;
				connect = 1;
			} else if (first.friends[time].equals(user)) {
				
				first.friends[time] = user;
				person.sendMessage("A-" + time + "." + user);
				
				connect = 1;
			} 
			
			else {
				time++;
			}
		}
		
		
		
	}
	
		
		

		
	
	
		// First word replies.
		
		
		
		if (!(first.words[number].equals("")))
		{
		// Learned-word lookup runs for every message: if the first word matches a stored word, the
		// reply becomes its definition, e.g. "cat" gives "A cat is a animal." The scan stops at
		// the first empty slot or after 25.
		while (true) 
		{
			if (first.words[number].equals("")) 
			{
		break;
		}
			if (first.words[number].equals(d[0])) {
			response = "A " + first.words[number] + " is a " + first.define[number] + ".";
			}
		number++;
		if (number == 25)
			break;
		}
		}
			number = 0;
		
		// Reverse lookup: if the first word matches a stored definition, every word with that
		// definition is appended, e.g. "animal" gives "cat ".
		if (!(first.define[number].equals("")))
		{
		while (true) 
		{
			if (first.define[number].equals("")) {
		
		break;
		
		
		}
			if (first.define[number].equals(d[0])) {
			 
			response = response + first.words[number] + " ";
			}
		
		number++;
		if (number == 25) {
		break;
		}
		}
		}
		number = 0;
		
		// An empty reply is marked silent, so unrecognised chat produces no broadcast.
		if (response.equals("")) 
		{
			value = "a";
		}
		if (value.equals("")) {
			if (speaker == 1) {
		// The reply is broadcast to every online player, not only to the speaker.
		Bukkit.broadcastMessage(first.pre + ChatColor.WHITE + response);
			} else if (speaker == 2) {
		Bukkit.broadcastMessage(first.say + ChatColor.WHITE + response);
			} else if (speaker == 3) {

				Bukkit.broadcastMessage(first.cactus + ChatColor.WHITE + response);
			}
		}
		

	
	
	}

}
