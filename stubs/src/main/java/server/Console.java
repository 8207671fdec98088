// Stand-in for the game server, which can't be had here: it loads each plug-in jar it is given as the server does,
// then takes each console line as a thing that happens on the server, until the input ends.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Creature;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Each console line is split on whitespace, and its first word picks a case in run; players are
 * found by name ignoring case, entities by numeric id, and three numbers after a given word form a
 * location. The chat, move and break cases hand events to the server's plug-in manager, and a
 * break turns the block to air only if no listener cancelled it. A RuntimeException from one line
 * is printed, and reading goes on with the next line.
 */
public class Console {
	public static void main(String[] jars) throws Exception {
		Server server = new Server();
		for (String jar : jars) {
			URLClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Console.class.getClassLoader());
			String main = null;
			try (BufferedReader yml = new BufferedReader(new InputStreamReader(loader.findResource("plugin.yml").openStream()))) {
				for (String line; (line = yml.readLine()) != null;) {
					if (line.startsWith("main:")) {
						main = line.substring(5).trim();
					}
				}
			}
			((JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance()).onEnable();
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) {
				try {
					run(server, line.trim().split("\\s+"), line.trim());
				} catch (RuntimeException e) {
					System.out.println("[error] " + e);
				}
			}
		}
	}

	static void run(Server server, String[] w, String line) {
		World world = server.getWorlds().get(0);
		PluginManager events = server.getPluginManager();
		switch (w[0]) {
		case "join":
			System.out.println("joined " + w[1] + " as " + server.join(w[1]).getEntityId());
			break;
		case "chat":
			events.callEvent(new PlayerChatEvent(player(server, w[1]), line.split("\\s+", 3)[2]));
			break;
		case "move":
			Player mover = player(server, w[1]);
			mover.teleport(at(world, w, 2));
			events.callEvent(new PlayerMoveEvent(mover));
			break;
		case "spawn":
			System.out.println("spawned " + world.spawnCreature(at(world, w, 2), CreatureType.valueOf(w[1].toUpperCase())).getEntityId());
			break;
		case "hit":
			((LivingEntity) entity(world, w[2])).damage(Integer.parseInt(w[3]), entity(world, w[1]));
			break;
		case "break":
			Block broken = at(world, w, 2).getBlock();
			BlockBreakEvent event = new BlockBreakEvent(player(server, w[1]));
			events.callEvent(event);
			if (!event.isCancelled()) {
				broken.setType(Material.AIR);
			}
			System.out.println(event.isCancelled() ? "break cancelled" : "broken");
			break;
		case "block":
			Block block = at(world, w, 1).getBlock();
			if (w.length > 4) {
				block.setType(Material.valueOf(w[4].toUpperCase()));
			}
			System.out.println(block.getType() + (block.getState() instanceof Chest chest ? " " + Arrays.toString(chest.getInventory().getContents()) : ""));
			break;
		case "item":
			Inventory inventory = player(server, w[1]).getInventory();
			if (w.length > 3) {
				inventory.setItem(Arrays.asList(inventory.getContents()).indexOf(null), new ItemStack(Integer.parseInt(w[2]), Integer.parseInt(w[3])));
			}
			System.out.println(Arrays.stream(inventory.getContents()).filter(Objects::nonNull).toList());
			break;
		case "list":
			for (Entity entity : world.getEntities()) {
				System.out.println(describe(entity));
			}
			break;
		default:
			System.out.println("[error] commands: join, chat, move, spawn, hit, break, block, item, list");
		}
	}

	static String describe(Entity entity) {
		Location at = entity.getLocation();
		String kind = entity instanceof Creature creature ? creature.type.toString()
				: entity instanceof Player player ? "PLAYER " + player.getName() : entity.getClass().getSimpleName().toUpperCase();
		String text = String.format("%d %s at %.1f %.1f %.1f", entity.getEntityId(), kind, at.getX(), at.getY(), at.getZ());
		if (entity instanceof LivingEntity living) {
			text += " health " + living.getHealth();
		}
		text += " fire " + entity.getFireTicks();
		if (entity instanceof Creature creature && creature.getTarget() != null) {
			text += " target " + creature.getTarget().getEntityId();
		}
		if (entity instanceof Item item) {
			text += " stack " + item.getItemStack();
		}
		return text;
	}

	static Player player(Server server, String name) {
		for (Player player : server.getOnlinePlayers()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		throw new IllegalArgumentException("no player online named " + name);
	}

	static Entity entity(World world, String id) {
		for (Entity entity : world.getEntities()) {
			if (entity.getEntityId() == Integer.parseInt(id)) {
				return entity;
			}
		}
		throw new IllegalArgumentException("no entity " + id);
	}

	static Location at(World world, String[] w, int from) {
		return new Location(world, Double.parseDouble(w[from]), Double.parseDouble(w[from + 1]), Double.parseDouble(w[from + 2]));
	}
}
