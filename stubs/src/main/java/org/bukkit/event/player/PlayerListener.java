// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
	public void onPlayerChat(PlayerChatEvent event) {
	}

	public void onPlayerMove(PlayerMoveEvent event) {
	}

	public void onPlayerJoin(PlayerJoinEvent event) {
	}
}
