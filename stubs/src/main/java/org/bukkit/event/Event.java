// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.event;

import java.util.function.BiConsumer;

import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;

public abstract class Event {
	private final Type type;

	protected Event(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	/** Each type hands its events to the matching handler of a listener. */
	public enum Type {
		PLAYER_CHAT((listener, event) -> ((PlayerListener) listener).onPlayerChat((PlayerChatEvent) event)),
		PLAYER_MOVE((listener, event) -> ((PlayerListener) listener).onPlayerMove((PlayerMoveEvent) event)),
		PLAYER_JOIN((listener, event) -> ((PlayerListener) listener).onPlayerJoin((PlayerJoinEvent) event)),
		ENTITY_DAMAGE((listener, event) -> ((EntityListener) listener).onEntityDamage((EntityDamageEvent) event)),
		ENTITY_DEATH((listener, event) -> ((EntityListener) listener).onEntityDeath((EntityDeathEvent) event)),
		BLOCK_BREAK((listener, event) -> ((BlockListener) listener).onBlockBreak((BlockBreakEvent) event));

		public final BiConsumer<Listener, Event> handler;

		Type(BiConsumer<Listener, Event> handler) {
			this.handler = handler;
		}
	}

	/**
	 * Only Normal exists in this stub, whereas Bukkit's Event.Priority also has Lowest, Low, High,
	 * Highest and Monitor.
	 */
	public enum Priority {
		Normal
	}
}
