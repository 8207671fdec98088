/*
 * When a player joins, broadcasts the plugin's greeting with its chat prefix to everyone, and sets
 * one specific named player on fire for 100 ticks.
 */
package hello;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;

public class welcome extends PlayerListener {
	public static first well;

	public welcome(first again) {
		well = again;
	}

	public void onPlayerJoin(PlayerJoinEvent event) {
		Player subject = event.getPlayer();
		Bukkit.broadcastMessage(first.pre + first.greeting);
		
		if (subject.getName().equals("Bramblewick")) {
			subject.setFireTicks(100);
		}
		
	}

}
