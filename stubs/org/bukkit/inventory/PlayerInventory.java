// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.inventory;

import org.bukkit.Material;

/** 36 slots, of which the first 9 are the hotbar that the held slot points into. */
public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private int heldItemSlot;

    /** Each item goes into the first empty slot; one that finds none is left out. */
    public void addItem(ItemStack... items) {
        // Never stacks onto a like item, unlike Bukkit's addItem.
        for (ItemStack item : items) {
            for (int slot = 0; slot < slots.length; slot++) {
                if (slots[slot] == null) {
                    slots[slot] = item;
                    break;
                }
            }
        }
    }

    public ItemStack getItemInMainHand() {
        ItemStack held = slots[heldItemSlot];
        return held == null ? new ItemStack(Material.AIR) : held;
    }

    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("Slot is not between 0 and 8: " + slot);
        }
        heldItemSlot = slot;
    }
}
