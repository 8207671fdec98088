/*
 * Runs a chat bot that lives in the game as a spider. onEnable clears the bot's working state,
 * spawns the spider at a fixed point of the server's first world and registers six listeners for
 * chat, joins, moves, damage, deaths and block breaks. Each listener is given this plug-in, but
 * the bot's state lives in the public static fields, which the listeners and the tests read and
 * write directly. Because those fields are static they outlast a single enable, so onEnable resets
 * them before it registers any listener.
 */
package hello;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class first extends JavaPlugin {
	public static LivingEntity allora, baby, enemy, bait;
	public static Player questioned, point;
	public static World home;
	public static Location spawn, fish, target;
	public static int mood, follow, code, find, miner, on, cycle, identify, first;
	public static String name = "Allora";
	// A speaker's chat prefix is prefix, name and suffix, each in green.
	public static String prefix = "<";
	public static String suffix = "> ";
	/**
	 * pre and cactus are built once, when the class loads, so a later change to name, prefix or
	 * suffix does not reach them; say, by contrast, is rebuilt on every enable.
	 */
	public static String pre = ChatColor.GREEN + prefix + ChatColor.GREEN + name + ChatColor.GREEN + suffix;
	public static String cactus = ChatColor.GREEN + prefix + ChatColor.GREEN + "Cactus" + ChatColor.GREEN + suffix;
	public static String owner = "bramblewick";
	public static String greeting = "Welcome! Say hi allora to me.";
	public static String say, it;
	public static String[] words, define, friends;
	/**
	 * blocks and number pair up by index, each slot holding a type id and how many the bot holds;
	 * after mining stone and then a torch, the tests expect blocks {1, 50, 0…} and number {2, 1,
	 * 0…}.
	 */
	public static int[] like, blocks, number;

	/**
	 * Each enable starts the bot afresh: a spider at the fixed point where death.java also
	 * respawns it, a neutral mood and nothing learned, befriended or mined yet.
	 */
	public void onEnable() {
		mood = 0;
		follow = 0;
		code = 0;
		find = 1;
		miner = 0;
		on = 0;
		cycle = 0;
		identify = 0;
		first = 1;
		baby = enemy = bait = null;
		questioned = point = null;
		fish = target = null;
		say = ChatColor.GREEN + prefix + ChatColor.GREEN + "Baby" + ChatColor.GREEN + suffix;
		it = "";
		words = new String[25];
		define = new String[25];
		friends = new String[15];
		// Slots are filled with empty strings rather than left null, so a free friend slot prints
		// as a blank entry, as in " | 2.  | 3. ".
		Arrays.fill(words, "");
		Arrays.fill(define, "");
		Arrays.fill(friends, "");
		like = new int[15];
		blocks = new int[10];
		number = new int[10];
		// home has to be set first, because the spawn Location and the spider's creation on the
		// next two lines both use it.
		home = getServer().getWorlds().get(0);
		spawn = new Location(home, 173, 58, 184);
		allora = home.spawnCreature(spawn, CreatureType.SPIDER);
		PluginManager events = getServer().getPluginManager();
		events.registerEvent(Event.Type.PLAYER_CHAT, new say(this), Event.Priority.Normal, this);
		events.registerEvent(Event.Type.PLAYER_JOIN, new welcome(this), Event.Priority.Normal, this);
		events.registerEvent(Event.Type.PLAYER_MOVE, new mine(this), Event.Priority.Normal, this);
		events.registerEvent(Event.Type.ENTITY_DAMAGE, new move(this), Event.Priority.Normal, this);
		events.registerEvent(Event.Type.ENTITY_DEATH, new death(this), Event.Priority.Normal, this);
		events.registerEvent(Event.Type.BLOCK_BREAK, new remove(this), Event.Priority.Normal, this);
	}
}
