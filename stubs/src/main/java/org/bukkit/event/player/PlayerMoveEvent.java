// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
	public PlayerMoveEvent(Player player) {
		super(Type.PLAYER_MOVE, player);
	}
}
