package com.example.mars;

import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class MarsPlugin extends JavaPlugin {
    // Every item that CustomItems builds, for /marsitem.
    private static final List<Supplier<ItemStack>> ITEMS = List.of(
        CustomItems::getTitaniumSword, CustomItems::getAlienBlade, CustomItems::getPlasmaBlaster,
        CustomItems::getQuantumHelmet, CustomItems::getQuantumChestplate, CustomItems::getQuantumLeggings,
        CustomItems::getQuantumBoots, CustomItems::getMarsPicaxe, CustomItems::getMarsAxe, CustomItems::getMarsShield,
        CustomItems::getTitaniumHelmet, CustomItems::getTitaniumChestplate, CustomItems::getTitaniumLeggings,
        CustomItems::getTitaniumBoots, CustomItems::getTitaniumPickaxe, CustomItems::getTitaniumAxe,
        CustomItems::getAlienHelmet, CustomItems::getAlienChestplate, CustomItems::getAlienLeggings,
        CustomItems::getAlienBoots, CustomItems::getAlienPickaxe, CustomItems::getAlienAxe,
        CustomItems::getQuantumSword, CustomItems::getQuantumSetHelmet, CustomItems::getQuantumSetChestplate,
        CustomItems::getQuantumSetLeggings, CustomItems::getQuantumSetBoots, CustomItems::getQuantumPickaxe,
        CustomItems::getQuantumAxe, CustomItems::getRedCopperIngot, CustomItems::getTitaniumIngot,
        CustomItems::getQuantumCrystal, CustomItems::getAlienGem, CustomItems::getStarliteCore,
        CustomItems::getSolarFragment, CustomItems::getVoidLens, CustomItems::getCryoCore,
        CustomItems::getAncientCircuit, CustomItems::getTitanHeart, CustomItems::getNebulaBow,
        CustomItems::getGravityHammer, CustomItems::getMarsMedkit);

    // The one BossManager; the commands and the boss task use it.
    BossManager bossManager;

    @Override
    public void onEnable() {
        bossManager = new BossManager(this);
        getServer().getPluginManager().registerEvents(new CustomItemsListener(this), this);
    }

    /**
     * /marsitem gives the item named by its display name in lower case with underscores for spaces;
     * /marsboss spawns the MarsBosse named in lower case where the player stands. Returning false has
     * the server send the usage from plugin.yml.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("§cThis command is for players.");
            return true;
        }
        if (args.length != 1) {
            return false;
        }
        String name = args[0].toLowerCase(Locale.ROOT);
        if (command.getName().equalsIgnoreCase("marsitem")) {
            for (Supplier<ItemStack> getter : ITEMS) {
                ItemStack item = getter.get();
                String itemName = item.getItemMeta().getDisplayName();
                if (itemName.toLowerCase(Locale.ROOT).replace(' ', '_').equals(name)) {
                    player.getInventory().addItem(item);
                    player.sendMessage("§aYou received " + itemName + ".");
                    return true;
                }
            }
            player.sendMessage("§cNo Mars item is named " + args[0] + ".");
            return true;
        }
        for (MarsBosse bossType : MarsBosse.values()) {
            if (bossType.name().toLowerCase(Locale.ROOT).equals(name)) {
                bossManager.spawnBoss(player.getLocation(), bossType);
                player.sendMessage("§aSpawned " + bossType.getName() + ".");
                return true;
            }
        }
        player.sendMessage("§cNo Mars boss is named " + args[0] + ".");
        return true;
    }
}
