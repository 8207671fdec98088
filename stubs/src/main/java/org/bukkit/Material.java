// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), POWERED_RAIL(27), DETECTOR_RAIL(28), TORCH(50), CHEST(54), RAILS(66);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
