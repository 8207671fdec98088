// Stand-in for the game server's plug-in API: only what the plug-in calls.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] slots;

	public Inventory(int size) {
		slots = new ItemStack[size];
	}

	public ItemStack[] getContents() {
		return slots;
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	public boolean contains(int type) {
		for (ItemStack slot : slots) {
			if (slot != null && slot.getTypeId() == type) {
				return true;
			}
		}
		return false;
	}

	/** Takes each stack's amount of its type from the slots, as far as they hold it. */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int slot = 0; slot < slots.length && left > 0; slot++) {
				if (slots[slot] != null && slots[slot].getTypeId() == item.getTypeId()) {
					int kept = slots[slot].getAmount() - left;
					left = Math.max(0, -kept);
					slots[slot] = kept > 0 ? new ItemStack(item.getTypeId(), kept) : null;
				}
			}
		}
	}
}
