// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
	Server getServer();
}
