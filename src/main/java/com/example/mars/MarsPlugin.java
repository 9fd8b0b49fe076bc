/*
 * Runs the Mars plug-in: on enable it makes the one BossManager, registers CustomItemsListener and
 * schedules tickBosses every second, so bosses that /marsboss spawns through the manager are
 * afterwards driven by that task. The task reads and updates each tracked boss's BossData, its
 * phase and last ability time, and hands the living entity to BossAbilities. /marsitem builds the
 * CustomItems items through ITEMS and gives the first whose display name matches the argument. The
 * manager must exist before the task or a command uses it, which onEnable ensures by creating it
 * first.
 */
package com.example.mars;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class MarsPlugin extends JavaPlugin {
    // Every item that CustomItems builds, for /marsitem.
    private static final List<Supplier<ItemStack>> ITEMS = List.of(
        CustomItems::getTitaniumSword, CustomItems::getAlienBlade, CustomItems::getPlasmaBlaster,
        CustomItems::getQuantumHelmet, CustomItems::getQuantumChestplate, CustomItems::getQuantumLeggings,
        CustomItems::getQuantumBoots, CustomItems::getMarsPickaxe, CustomItems::getMarsAxe, CustomItems::getMarsShield,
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

    // Time between a boss's abilities, in epoch milliseconds like BossData's times.
    private static final long ABILITY_COOLDOWN = 10_000;

    // The one BossManager; the commands and the boss task use it.
    BossManager bossManager;

    @Override
    public void onEnable() {
        bossManager = new BossManager(this);
        getServer().getPluginManager().registerEvents(new CustomItemsListener(this), this);
        // Delay and period are both 20 ticks, one second at the server's usual 20 ticks a second,
        // so the first run comes one second after enable.
        getServer().getScheduler().runTaskTimer(this, this::tickBosses, 20L, 20L);
    }

    /**
     * The boss task, every second: drops dead bosses, moves a boss to phase 2 at half health, and
     * has each boss whose cooldown has passed use its abilities, more of them in phase 2.
     */
    private void tickBosses() {
        // One timestamp per run: every boss that acts in this run records this same time at the
        // end.
        long now = System.currentTimeMillis();
        // Iterating the manager's own values lets a dead boss be dropped in place;
        // deadBossIsNoLongerTracked shows getBossData then gives null.
        Iterator<BossData> bosses = bossManager.getActiveBosses().values().iterator();
        while (bosses.hasNext()) {
            BossData bossData = bosses.next();
            LivingEntity boss = bossData.getEntity();
            if (boss.isDead()) {
                // Removed through the iterator rather than the map, so the loop can go on after
                // the removal.
                bosses.remove();
                continue;
            }
            // Checked on every run, before the cooldown, so a boss enters phase 2 even between
            // abilities; nothing here sets it back to 1, so healing above half keeps phase 2. The
            // test's Titan set to 100 health is in phase 2 after the next run.
            if (bossData.getHealthPercent() <= 50) {
                bossData.setPhase(2);
            }
            // With the last ability at 1 000 and now at 10 999 the gap 9 999 is too small and the
            // boss waits; at 11 000 the gap is 10 000 and it acts.
            if (now - bossData.getLastAbilityTime() < ABILITY_COOLDOWN) {
                continue;
            }
            // Read after the phase update above, so a boss that crosses half health uses its
            // phase-2 abilities in that same run, as the Titan's slam and roar together show.
            boolean phase2 = bossData.getPhase() == 2;
            // Void Guardian teleports before its blast, the others add their phase-2 ability after
            // the base one, and Infernal Lord does the same in both phases.
            switch (bossData.getBossType()) {
                case TITAN -> {
                    BossAbilities.titanSlam(boss, bossData);
                    if (phase2) {
                        BossAbilities.titanRoar(boss);
                    }
                }
                case VOID_GUARDIAN -> {
                    if (phase2) {
                        BossAbilities.voidTeleport(boss);
                    }
                    BossAbilities.voidBlast(boss);
                }
                case CRYSTAL_SENTINEL -> {
                    BossAbilities.frostNova(boss);
                    if (phase2) {
                        BossAbilities.crystalShield(boss, bossData);
                    }
                }
                case INFERNAL_LORD -> BossAbilities.infernalExplosion(boss);
                case CELESTIAL_WARDEN -> {
                    BossAbilities.heavenlyStrike(boss);
                    if (phase2) {
                        BossAbilities.blessedShield(boss);
                    }
                }
            }
            // Reached only when abilities ran, so the cooldown restarts from this run's time.
            bossData.setLastAbilityTime(now);
        }
    }

    /**
     * /marsitem gives the item named by its display name in lower case with underscores for spaces;
     * /marsboss spawns the MarsBosse named in lower case where the player stands. Returning false has
     * the server send the usage from plugin.yml.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-players get a message and true, so they never see the usage text.
        if (!(sender instanceof Player player)) {
            sender.sendMessage("§cThis command is for players.");
            return true;
        }
        // Any count but one, none included, gives false and so the usage.
        if (args.length != 1) {
            return false;
        }
        // Locale.ROOT keeps the lower-casing the same whatever the server's default locale is.
        String name = args[0].toLowerCase(Locale.ROOT);
        // Any command other than marsitem is handled as /marsboss.
        if (command.getName().equalsIgnoreCase("marsitem")) {
            // Builds the items afresh, one after another, until one matches; the first match wins.
            for (Supplier<ItemStack> getter : ITEMS) {
                ItemStack item = getter.get();
                String itemName = item.getItemMeta().getDisplayName();
                // Only spaces become underscores: "Quantum Boots MkII" matches quantum_boots_mkii.
                if (itemName.toLowerCase(Locale.ROOT).replace(' ', '_').equals(name)) {
                    player.getInventory().addItem(item);
                    player.sendMessage("§aYou received " + itemName + ".");
                    return true;
                }
            }
            // Echoes the argument as typed, not lower-cased.
            player.sendMessage("§cNo Mars item is named " + args[0] + ".");
            return true;
        }
        for (MarsBosse bossType : MarsBosse.values()) {
            // Matched on the constant name, not getName: crystal_sentinel finds CRYSTAL_SENTINEL,
            // while mars_titan finds nothing.
            if (bossType.name().toLowerCase(Locale.ROOT).equals(name)) {
                // The boss appears at the player's own location, which CommandsTest checks.
                bossManager.spawnBoss(player.getLocation(), bossType);
                player.sendMessage("§aSpawned " + bossType.getName() + ".");
                return true;
            }
        }
        player.sendMessage("§cNo Mars boss is named " + args[0] + ".");
        return true;
    }
}
