/*
 * Spawns the five boss kinds as customized withers and tracks each one by entity UUID. spawnBoss
 * dispatches on the boss type to a private builder that spawns a wither, names it, sets its
 * maximum and current health and, for some kinds, armor. It then stores a new BossData under the
 * entity's UUID. Lookups and removals use the same map, which getActiveBosses hands out directly,
 * so callers see and can change the live registry.
 */
package com.example.mars;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Wither;
import org.bukkit.inventory.ItemStack;

public class BossManager {
    private final MarsPlugin plugin;
    /**
     * One entry per tracked boss, added in spawnBoss and dropped only by removeBoss.
     */
    private final Map<UUID, BossData> activeBosses = new HashMap<>();

    public BossManager(MarsPlugin plugin) {
        this.plugin = plugin;
    }

    public void spawnBoss(Location location, MarsBosse bossType) {
        LivingEntity boss = null;

        // A boss type with no case here leaves boss null, so nothing is registered or logged.
        switch (bossType) {
            case TITAN -> boss = spawnTitan(location);
            case VOID_GUARDIAN -> boss = spawnVoidGuardian(location);
            case CRYSTAL_SENTINEL -> boss = spawnCrystalSentinel(location);
            case INFERNAL_LORD -> boss = spawnInfernalLord(location);
            case CELESTIAL_WARDEN -> boss = spawnCelestialWarden(location);
        }

        if (boss != null) {
            activeBosses.put(boss.getUniqueId(), new BossData(bossType, boss));
            plugin.getLogger().info("Boss spawned: " + bossType.getName());
        }
    }

    private LivingEntity spawnTitan(Location location) {
        // spawnEntity returns Entity; the cast holds because WITHER is the type requested.
        Wither titan = (Wither) location.getWorld().spawnEntity(location, EntityType.WITHER);
        titan.setCustomName("Mars Titan");
        titan.setCustomNameVisible(true);
        var health = titan.getAttribute(org.bukkit.attribute.Attribute.MAX_HEALTH);
        if (health != null) {
            // The maximum is raised before setHealth because health may not exceed the current
            // maximum. If the attribute is absent, both stay at the wither's defaults.
            health.setBaseValue(200.0);
            titan.setHealth(200.0);
        }
        if (titan.getEquipment() != null) {
            titan.getEquipment().setHelmet(new ItemStack(Material.NETHERITE_HELMET));
            titan.getEquipment().setChestplate(new ItemStack(Material.NETHERITE_CHESTPLATE));
        }
        return titan;
    }

    private LivingEntity spawnVoidGuardian(Location location) {
        Wither guardian = (Wither) location.getWorld().spawnEntity(location, EntityType.WITHER);
        guardian.setCustomName("Void Guardian");
        guardian.setCustomNameVisible(true);
        var health = guardian.getAttribute(org.bukkit.attribute.Attribute.MAX_HEALTH);
        if (health != null) {
            health.setBaseValue(250.0);
            guardian.setHealth(250.0);
        }
        return guardian;
    }

    private LivingEntity spawnCrystalSentinel(Location location) {
        Wither sentinel = (Wither) location.getWorld().spawnEntity(location, EntityType.WITHER);
        sentinel.setCustomName("Crystal Sentinel");
        sentinel.setCustomNameVisible(true);
        var health = sentinel.getAttribute(org.bukkit.attribute.Attribute.MAX_HEALTH);
        if (health != null) {
            health.setBaseValue(180.0);
            sentinel.setHealth(180.0);
        }
        if (sentinel.getEquipment() != null) {
            sentinel.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
        }
        return sentinel;
    }

    private LivingEntity spawnInfernalLord(Location location) {
        Wither lord = (Wither) location.getWorld().spawnEntity(location, EntityType.WITHER);
        lord.setCustomName("Infernal Lord");
        lord.setCustomNameVisible(true);
        var health = lord.getAttribute(org.bukkit.attribute.Attribute.MAX_HEALTH);
        if (health != null) {
            health.setBaseValue(300.0);
            lord.setHealth(300.0);
        }
        if (lord.getEquipment() != null) {
            lord.getEquipment().setHelmet(new ItemStack(Material.NETHERITE_HELMET));
            lord.getEquipment().setChestplate(new ItemStack(Material.NETHERITE_CHESTPLATE));
        }
        return lord;
    }

    private LivingEntity spawnCelestialWarden(Location location) {
        Wither warden = (Wither) location.getWorld().spawnEntity(location, EntityType.WITHER);
        warden.setCustomName("Celestial Warden");
        warden.setCustomNameVisible(true);
        var health = warden.getAttribute(org.bukkit.attribute.Attribute.MAX_HEALTH);
        if (health != null) {
            health.setBaseValue(220.0);
            warden.setHealth(220.0);
        }
        return warden;
    }

    /**
     * Returns null for any UUID that is not a tracked boss.
     */
    public BossData getBossData(UUID bossUUID) {
        return activeBosses.get(bossUUID);
    }

    /**
     * Only forgets the tracking entry; the entity itself stays in the world, and an unknown UUID
     * changes nothing.
     */
    public void removeBoss(UUID bossUUID) {
        activeBosses.remove(bossUUID);
    }

    /**
     * This is the live map, not a copy, so entries removed or added through it change what the
     * manager tracks.
     */
    public Map<UUID, BossData> getActiveBosses() {
        return activeBosses;
    }
}
