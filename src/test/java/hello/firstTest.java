/*
 * Drives the bot through its listeners and checks what players see and what the shared static
 * state of first becomes. Chat goes straight to the registered chat listener, while moves, damage
 * and block breaks go through the plug-in manager, so every listener reacts as it would in play.
 * Each test checks only Steve's messages and the fields of first, such as mood, blocks and number.
 * Many tests depend on the order of their steps, because one command sets state, for example
 * follow, mining or a target, that a later move or damage event acts on.
 */
package hello;

import static org.bukkit.event.Event.Type.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Creature;
import org.bukkit.entity.Entity;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Spider;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each test enables the plug-in on a new stand-in server, which starts the bot afresh, and Steve joins. */
class firstTest {
	Server server;
	Player steve;

	@BeforeEach
	void start() {
		// The server has to exist before onEnable, so that enabling registers on its plug-in
		// manager; Steve joins last, so the join listener's greeting is the first thing in his
		// messages.
		server = new Server();
		new first().onEnable();
		steve = server.join("Steve");
	}

	/** What reaches the player after saying the line; what the chat listener throws fails the test. */
	String say(Player who, String line) {
		// The messages cleared and returned are always Steve's, even when who is another player,
		// so a line said by Alex is read from what reaches Steve.
		steve.messages.clear();
		((say) server.getPluginManager().listeners.get(PLAYER_CHAT).get(0)).onPlayerChat(new PlayerChatEvent(who, line));
		return String.join("\n", steve.messages);
	}

	void answers(String line, String reply) {
		// Passes only if exactly one message arrives and it is the bot's green prefix, white text
		// and the reply; the line said doubles as the failure text.
		assertEquals(first.pre + ChatColor.WHITE + reply, say(steve, line), line);
	}

	void moveTo(double x, double y, double z) {
		steve.teleport(new Location(first.home, x, y, z));
		// The move event goes through callEvent, so the move listener runs; tests use each moveTo
		// as one step of following, mining or hunting.
		server.getPluginManager().callEvent(new PlayerMoveEvent(steve));
	}

	LivingEntity spawn(CreatureType type) {
		// Places the creature at the bot's own location, as close to the bot as it can be.
		return first.home.spawnCreature(first.allora.getLocation(), type);
	}

	Block block(int x, int y, int z) {
		return new Location(first.home, x, y, z).getBlock();
	}

	@Test
	void enableRegistersTheListenersAndALiveBot() {
		Map<Event.Type, List<?>> registered = new EnumMap<>(Event.Type.class);
		// Turns each listener list into a list of classes, so the registrations can be compared
		// with class literals.
		server.getPluginManager().listeners.forEach((type, listeners) -> registered.put(type, listeners.stream().map(Object::getClass).toList()));
		assertEquals(Map.of(PLAYER_CHAT, List.of(say.class), PLAYER_JOIN, List.of(welcome.class), PLAYER_MOVE, List.of(mine.class),
				ENTITY_DAMAGE, List.of(move.class), ENTITY_DEATH, List.of(death.class), BLOCK_BREAK, List.of(remove.class)), registered);
		// assertSame holds because the spider is created at the very Location object stored in
		// first.spawn.
		assertSame(first.spawn, first.allora.getLocation());
		assertEquals(List.of(173.0, 58.0, 184.0), List.of(first.spawn.getX(), first.spawn.getY(), first.spawn.getZ()));
		assertTrue(first.allora instanceof Spider && first.home.getEntities().contains(first.allora));
	}

	@Test
	void joinGreetsEveryoneAndSetsTheOwnerOnFire() {
		assertEquals(List.of(first.pre + first.greeting), steve.messages);
		Player owner = server.join("Bramblewick");
		assertEquals(List.of(first.pre + first.greeting), owner.messages);
		// Of the two joins, only the owner is set on fire, with 100 ticks; Steve's fire ticks stay
		// at 0.
		assertEquals(List.of(0, 100), List.of(steve.getFireTicks(), owner.getFireTicks()));
	}

	@Test
	void talk() {
		// The greeting is either Hi or Greetings, so the test accepts both.
		assertTrue(say(steve, "hi allora").matches(".*(Hi|Greetings).*"));
		answers("how are you allora", "I am ok, you?");
		answers("good", "Its good to see that you are happy.");
		assertTrue(say(steve, "what are you allora?").endsWith(" bot. I was created by Bramblewick."));
		answers("allora is a bot", "That I am.");
		answers("allora", "Yes?");
		answers("allora is", "What about me?");
	}

	@Test
	void learnsWhatAWordIs() {
		// A word with no definition gets no reply at all; once "a cat is a animal" has been said,
		// "cat" gives the definition and "animal" gives the word back, followed by a space.
		assertEquals("", say(steve, "a cat"));
		answers("a cat is a animal", "A cat is a animal.");
		answers("cat", "A cat is a animal.");
		answers("animal", "cat ");
	}

	@Test
	void arithmetic() {
		answers("add 2 and 3", "5");
		answers("subtract 7 minus 2", "5");
		answers("multiply 4 by 3", "12");
		// The quotients here are truncated: 9 / 2 gives 4, and the average of 3 and 6 is 9 / 2,
		// which also gives 4. Only root answers with a double, so 16 gives "4.0".
		answers("divide 9 by 2", "4");
		answers("square 5", "25");
		answers("root 16", "4.0");
		answers("average 3 and 6", "4");
	}

	@Test
	void moodAndFriends() {
		answers("i love allora", "Thanks, i love you too! You are my friend.");
		// The second "i love allora" from a friend produces more than one line, and the first
		// begins with "A-0.Steve".
		assertTrue(say(steve, "i love allora").startsWith("A-0.Steve\n"));
		assertTrue(say(steve, "allorafriends").endsWith(" | 1. Steve | 2.  | 3.  | 4. "
				+ " | 5.  | 6.  | 7.  | 8.  | 9.  | 10.  | 11.  | 12.  | 13.  | 14.  | 15. "));
		answers("i hate allora", "I know you're kidding, you are my friend.");
		assertEquals(2, first.mood);
		// Alex is not in the friends list, so the same words get an insult instead of being
		// forgiven.
		assertTrue(say(server.join("Alex"), "i hate allora").endsWith("You suck too."));
		assertEquals("", say(steve, "allorahappy"));
		assertTrue(say(steve, "debug").contains("MOOD: 3 | ENTITY ID " + first.allora.getEntityId() + " | TICKS ALIVE: "));
	}

	@Test
	void comesGoesFollowsKillsAndKicks() {
		LivingEntity old = first.allora;
		answers("come here allora", "Hi Steve");
		// The first "come here" replaces the bot with a new spider at Steve's location; the
		// second, after Steve moves, teleports that same spider.
		assertTrue(old != first.allora && first.allora instanceof Spider);
		assertSame(steve.getLocation(), first.allora.getLocation());
		LivingEntity bot = first.allora;
		moveTo(5, 64, 5);
		answers("come here allora", "Hi Steve");
		assertSame(bot, first.allora);
		assertSame(steve.getLocation(), bot.getLocation());
		answers("go away allora", "Ok.");
		assertSame(first.spawn, bot.getLocation());
		say(steve, "follow me allora");
		moveTo(9, 64, 9);
		assertSame(steve.getLocation(), bot.getLocation());
		say(steve, "stop following me allora");
		moveTo(20, 64, 20);
		// Once following has stopped, the move to x 20 leaves the bot where the last followed move
		// put it, at x 9.
		assertEquals(9.0, bot.getLocation().getX());
		answers("kill me allora", "Bye.");
		assertSame(steve, ((Spider) bot).getTarget());
		// The answer here comes without the bot's prefix.
		assertEquals("NO", say(steve, "alloradetonate"));
		say(steve, "kick me");
		assertFalse(server.getOnlinePlayers().contains(steve));
	}

	@Test
	void theBabyIsNamedAndItsKillerPunished() {
		answers("make a baby", "What will my baby be named?");
		LivingEntity baby = first.baby;
		assertTrue(baby instanceof Spider && baby != first.allora);
		String reply = say(steve, "name it bob");
		assertEquals(first.say + ChatColor.WHITE + "My name is bob!", reply);
		assertTrue(first.say.contains("bob"));
		LivingEntity zombie = spawn(CreatureType.ZOMBIE);
		steve.messages.clear();
		// A damage of 20 kills the baby, which has 20 health. The damage event is handled before
		// the death event, so the baby's scream comes before the bot's line.
		baby.damage(20, zombie);
		assertEquals(List.of(first.say + ChatColor.WHITE + "AAAAAAAAH!", first.pre + ChatColor.WHITE + "My baby was killed!"), steve.messages);
		assertEquals(100, zombie.getFireTicks());
		assertSame(zombie, ((Spider) first.allora).getTarget());
	}

	@Test
	void attacksThenHuntsPigsAfterTheKill() {
		Spider bot = (Spider) first.allora;
		// No cow is nearby, so the order gets no reply.
		assertEquals("", say(steve, "bot attack cow"));
		LivingEntity zombie = spawn(CreatureType.ZOMBIE);
		answers("bot attack zombie", "I shall attack the zombie!");
		bot.setTarget(null);
		moveTo(1, 64, 1);
		// After the target is cleared, the next move sets the ordered target again.
		assertSame(zombie, bot.getTarget());
		LivingEntity pig = spawn(CreatureType.PIG);
		steve.messages.clear();
		zombie.damage(20, steve);
		assertEquals(List.of(first.pre + ChatColor.WHITE + "I killed my target."), steve.messages);
		moveTo(2, 64, 2);
		// Once the zombie is dead, the next move turns the bot to the pig.
		assertSame(pig, bot.getTarget());
		say(steve, "stop following me allora");
		bot.setTarget(null);
		say(steve, "continue");
		moveTo(3, 64, 3);
		// "continue" brings back hunting after "stop following me", so the next move sets the pig
		// as the target again.
		assertSame(pig, bot.getTarget());
	}

	@Test
	void minesAhead() {
		answers("start mining allora", "Good idea! Mining is fun!");
		moveTo(1, 64, 1);
		assertEquals(List.of(1, 1), List.of(first.blocks[0], first.number[0]));
		// One move mines the block one step east of the spawn, at x 174. A rail appears one block
		// down and one block west, at (172, 57, 184), and the silverfish bait appears ten blocks
		// east, at x 183.
		assertEquals(Material.AIR, block(174, 58, 184).getType());
		assertTrue(block(172, 57, 184).getType().name().contains("RAIL"));
		Location bait = first.bait.getLocation();
		assertEquals(List.of(CreatureType.SILVERFISH, 183.0, 58.0), List.of(((Creature) first.bait).type, bait.getX(), bait.getY()));
		answers("stop mining allora", "Ok. I'll stop.");
		block(174, 58, 184).setType(Material.STONE);
		moveTo(2, 64, 2);
		// After "stop mining", a stone put back in the mined spot survives the next move.
		assertEquals(Material.STONE, block(174, 58, 184).getType());
	}

	@Test
	void countsEachMinedTypeInItsOwnSlotAndNeverAir() {
		say(steve, "start mining allora");
		moveTo(1, 64, 1);
		moveTo(2, 64, 2);
		block(174, 58, 184).setType(Material.STONE);
		moveTo(3, 64, 3);
		block(174, 58, 184).setType(Material.TORCH);
		moveTo(4, 64, 4);
		// Move 1 mines stone and move 2 finds air. Move 3 mines the stone put back, and move 4
		// mines the torch. That gives two stones (id 1) in slot 0 and one torch (id 50) in slot 1,
		// with nothing counted for the air.
		assertArrayEquals(new int[] { 1, 50, 0, 0, 0, 0, 0, 0, 0, 0 }, first.blocks);
		assertArrayEquals(new int[] { 2, 1, 0, 0, 0, 0, 0, 0, 0, 0 }, first.number);
	}

	String drops() {
		// Lists each dropped item in the world with its x coordinate.
		return first.home.getEntities().stream().filter(e -> e instanceof Item).map(e -> ((Item) e).getItemStack() + " at " + e.getLocation().getX()).toList().toString();
	}

	@Test
	void inventoryAndTrade() {
		assertEquals("4 to allora", say(steve, "give 5 4 to allora"));
		assertTrue(say(steve, "allorainventory").startsWith("0 I have 5 of 4\n1 I have 0 of 0\n"));
		steve.getInventory().setItem(0, new ItemStack(3, 1));
		assertTrue(say(steve, "trade 3 for 4").endsWith(first.pre + ChatColor.WHITE + "I just traded with Steve"));
		// Trading 3 for 4 adds Steve's one item 3 to slot 1 and takes one of item 4 from slot 0,
		// leaving 5 − 1 = 4.
		assertArrayEquals(new int[] { 4, 3, 0, 0, 0, 0, 0, 0, 0, 0 }, first.blocks);
		assertArrayEquals(new int[] { 4, 1, 0, 0, 0, 0, 0, 0, 0, 0 }, first.number);
		assertFalse(steve.getInventory().contains(3));
		say(steve, "drop 264");
		assertEquals("[4 x1 at 3.0, 264 x1 at 5.0]", drops());
	}

	@Test
	void aTradeForWhatEitherSideLacksMovesNothing() {
		say(steve, "give 5 4 to allora");
		steve.getInventory().setItem(0, new ItemStack(3, 1));
		// The bot has no item 7 and Steve has no item 5, so neither trade moves or drops anything.
		say(steve, "trade 3 for 7");
		say(steve, "trade 5 for 4");
		assertEquals("[]", drops());
		assertArrayEquals(new int[] { 4, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, first.blocks);
		assertArrayEquals(new int[] { 5, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, first.number);
	}

	@Test
	void hurtTheBotComplainsAndItsAttackerBurns() {
		// Map.of gives no order, which is why each case clears the messages first. An arrow counts
		// as the damager itself, and a pig gets the general complaint.
		Map<String, Entity> attackers = Map.of("Steve just hit me! AAH!", steve, "A zombie just hurt me!", spawn(CreatureType.ZOMBIE),
				"A creeper just exploded and hurt me!", spawn(CreatureType.CREEPER), "I just got shot by an arrow!", new Arrow(steve.getLocation()),
				"AAH! I just got hurt!", spawn(CreatureType.PIG));
		attackers.forEach((message, attacker) -> {
			steve.messages.clear();
			first.allora.damage(1, attacker);
			assertEquals(List.of(first.pre + ChatColor.WHITE + message), steve.messages);
			assertEquals(1000, attacker.getFireTicks());
		});
		LivingEntity zombie = spawn(CreatureType.ZOMBIE);
		steve.messages.clear();
		steve.damage(1, zombie);
		// Damage to anyone other than the bot gives no message and sets no fire.
		assertEquals(List.of(), steve.messages);
		assertEquals(0, zombie.getFireTicks());
	}

	@Test
	void theBotRespawnsAtItsPointWhenKilled() {
		say(steve, "come here allora");
		LivingEntity old = first.allora;
		steve.messages.clear();
		old.damage(20, steve);
		// LivingEntity.damage fires the damage event before the death event, so message 0 is the
		// hit complaint and the death line is message 1.
		assertEquals(first.pre + ChatColor.WHITE + "I just died. That makes me upset!", steve.messages.get(1));
		assertEquals(-1, first.mood);
		assertFalse(first.home.getEntities().contains(old));
		assertTrue(first.allora instanceof Spider && first.home.getEntities().contains(first.allora));
		Location at = first.allora.getLocation();
		assertEquals(List.of(173.0, 58.0, 184.0), List.of(at.getX(), at.getY(), at.getZ()));
	}

	@Test
	void blockBreaksAreRefusedBelowMoodMinusTwo() {
		BlockBreakEvent allowed = new BlockBreakEvent(steve);
		first.mood = -2;
		server.getPluginManager().callEvent(allowed);
		assertFalse(allowed.isCancelled());
		BlockBreakEvent refused = new BlockBreakEvent(steve);
		first.mood = -3;
		steve.messages.clear();
		server.getPluginManager().callEvent(refused);
		assertTrue(refused.isCancelled());
		assertEquals(List.of("I'm too pissed, so I'm not going to let you remove blocks! -Allora"), steve.messages);
		// The refused breaker also loses one point of health, going from 20 to 19.
		assertEquals(19, steve.getHealth());
	}

	@Test
	void moodWordsAtBothEndsAndPastThem() {
		// Moods -4 and 4 have their own words, and anything outside that range, such as -5 or 5,
		// is reported as unknown.
		Map.of(-5, "unknown mood", -4, "extremely pissed", 4, "too happy", 5, "unknown mood").forEach((mood, word) -> {
			first.mood = mood;
			answers("how are you allora", "I am " + word + ", you?");
		});
	}
}
