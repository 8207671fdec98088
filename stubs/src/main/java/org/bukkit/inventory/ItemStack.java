// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.inventory;

public class ItemStack {
	private final int type, amount;

	public ItemStack(int type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public int getTypeId() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public String toString() {
		return type + " x" + amount;
	}
}
