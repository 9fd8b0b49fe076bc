// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.inventory;

public class EntityEquipment {
    private ItemStack helmet;
    private ItemStack chestplate;

    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public ItemStack getChestplate() {
        return chestplate;
    }

    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }
}
