/*
 * Static boss attacks, each run once per call against the world around a boss entity. Every method
 * first plays a sound and spawns particles at the boss's current location. It then acts either on
 * the players found in a box around the boss (damage credited to the boss, potion effects, fire,
 * knockback, lightning, chat messages) or on the boss itself (teleport, heal, resistance). The
 * class keeps no state, so timing and cooldowns rest entirely with the caller.
 */
package com.example.mars;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class BossAbilities {

    /**
     * Hits every player in range for 15 damage and flings them away from the boss. Example: a
     * player 3 blocks east of the boss gets the direction (3,0,0), which is normalized to (1,0,0)
     * and scaled to a velocity of (2,0,0).
     */
    public static void titanSlam(LivingEntity boss, BossData bossData) {
        Location bossLoc = boss.getLocation();
        boss.getWorld().playSound(bossLoc, Sound.ENTITY_WITHER_SPAWN, 2.0f, 0.5f);
        boss.getWorld().spawnParticle(Particle.EXPLOSION_EMITTER, bossLoc, 10);

        // getNearbyEntities takes half-extents, so this is a 40-block cube centred on the boss
        // that leaves out the boss itself.
        Collection<Entity> nearby = boss.getNearbyEntities(20, 20, 20);
        for (Entity entity : nearby) {
            if (entity instanceof Player player) {
                player.damage(15, boss);
                // Knockback points from the boss to the player. A player standing exactly on the
                // boss location has no direction away from it and is not knocked back.
                Vector away = player.getLocation().toVector().subtract(bossLoc.toVector());
                if (away.lengthSquared() > 0) {
                    player.setVelocity(away.normalize().multiply(2));
                }
                player.sendMessage("§c⚡ Mars Titan slam!");
            }
        }
    }

    /**
     * Applies Weakness II and Slowness II to players in a 50-block cube; amplifier 1 means level
     * II and 150 ticks is 7.5 seconds at 20 ticks per second. No damage is dealt.
     */
    public static void titanRoar(LivingEntity boss) {
        Location bossLoc = boss.getLocation();
        boss.getWorld().playSound(bossLoc, Sound.ENTITY_WITHER_HURT, 2.0f, 0.3f);
        boss.getWorld().spawnParticle(Particle.EXPLOSION, bossLoc, 50);

        Collection<Entity> nearby = boss.getNearbyEntities(25, 25, 25);
        for (Entity entity : nearby) {
            if (entity instanceof Player player) {
                player.addPotionEffect(new org.bukkit.potion.PotionEffect(
                    PotionEffectType.WEAKNESS, 150, 1));
                player.addPotionEffect(new org.bukkit.potion.PotionEffect(
                    PotionEffectType.SLOWNESS, 150, 1));
                player.sendMessage("§c⚡ Titan roar!");
            }
        }
    }

    /**
     * Moves the boss 2 blocks above one player within 30 blocks on each axis. findAny promises
     * neither the nearest player nor any order, so which player is picked when several are in
     * range is unspecified. With no player in range the boss stays put, though the departure sound
     * and particles have already played.
     */
    public static void voidTeleport(LivingEntity boss) {
        Location bossLoc = boss.getLocation();
        boss.getWorld().playSound(bossLoc, Sound.ENTITY_ENDERMAN_TELEPORT, 2.0f, 0.8f);
        boss.getWorld().spawnParticle(Particle.PORTAL, bossLoc, 30);

        Collection<Entity> nearby = boss.getNearbyEntities(30, 30, 30);
        if (!nearby.isEmpty()) {
            Entity target = nearby.stream()
                .filter(e -> e instanceof Player)
                .findAny()
                .orElse(null);
            if (target != null) {
                boss.teleport(target.getLocation().add(0, 2, 0));
                // The location is read again after the teleport, so these effects appear at the
                // destination.
                boss.getWorld().spawnParticle(Particle.PORTAL, boss.getLocation(), 20);
                boss.getWorld().playSound(boss.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 2.0f, 0.8f);
            }
        }
    }

    /**
     * Deals 20 damage and Wither I (amplifier 0) for 100 ticks to each player in range. Unlike the
     * other attacks, its particles spawn at each hit player rather than at the boss.
     */
    public static void voidBlast(LivingEntity boss) {
        Location bossLoc = boss.getLocation();
        boss.getWorld().playSound(bossLoc, Sound.ENTITY_DRAGON_FIREBALL_EXPLODE, 2.0f, 0.6f);

        Collection<Entity> nearby = boss.getNearbyEntities(20, 20, 20);
        for (Entity entity : nearby) {
            if (entity instanceof Player player) {
                player.damage(20, boss);
                player.addPotionEffect(new org.bukkit.potion.PotionEffect(
                    PotionEffectType.WITHER, 100, 0));
                player.sendMessage("§5💀 Void blast!");
                boss.getWorld().spawnParticle(Particle.DRAGON_BREATH, player.getLocation(), 20);
            }
        }
    }

    /**
     * Grants the boss Resistance III (amplifier 2) for 200 ticks and only informs nearby players;
     * nobody is damaged.
     */
    public static void crystalShield(LivingEntity boss, BossData bossData) {
        Location bossLoc = boss.getLocation();
        boss.getWorld().playSound(bossLoc, Sound.BLOCK_GLASS_HIT, 2.0f, 1.5f);
        boss.getWorld().spawnParticle(Particle.CRIT, bossLoc, 40);

        boss.addPotionEffect(new org.bukkit.potion.PotionEffect(
            PotionEffectType.RESISTANCE, 200, 2));

        Collection<Entity> nearby = boss.getNearbyEntities(20, 20, 20);
        for (Entity entity : nearby) {
            if (entity instanceof Player player) {
                player.sendMessage("§b❄ Crystal Shield created!");
            }
        }
    }

    /**
     * Applies Slowness III for 200 ticks plus 10 damage to each player in range.
     */
    public static void frostNova(LivingEntity boss) {
        Location bossLoc = boss.getLocation();
        boss.getWorld().playSound(bossLoc, Sound.BLOCK_GLASS_BREAK, 2.0f, 0.7f);
        boss.getWorld().spawnParticle(Particle.SNOWFLAKE, bossLoc, 50);

        Collection<Entity> nearby = boss.getNearbyEntities(20, 20, 20);
        for (Entity entity : nearby) {
            if (entity instanceof Player player) {
                player.addPotionEffect(new org.bukkit.potion.PotionEffect(
                    PotionEffectType.SLOWNESS, 200, 2));
                player.damage(10, boss);
                player.sendMessage("§b❄ Frost Nova!");
            }
        }
    }

    public static void infernalExplosion(LivingEntity boss) {
        Location bossLoc = boss.getLocation();
        boss.getWorld().playSound(bossLoc, Sound.ENTITY_BLAZE_HURT, 2.0f, 0.5f);
        // Power 3 with setFire and breakBlocks both true, so the blast starts fires and breaks
        // terrain around the boss. This comes on top of the flat damage below, so nearby players
        // can be hurt by both.
        boss.getWorld().createExplosion(bossLoc, 3.0f, true, true);
        boss.getWorld().spawnParticle(Particle.FLAME, bossLoc, 50);

        Collection<Entity> nearby = boss.getNearbyEntities(20, 20, 20);
        for (Entity entity : nearby) {
            if (entity instanceof Player player) {
                player.damage(25, boss);
                // 200 ticks is 10 seconds of burning.
                player.setFireTicks(200);
                player.sendMessage("§4🔥 Infernal Explosion!");
            }
        }
    }

    /**
     * Calls lightning down on every player in range and adds 30 damage on top of whatever the bolt
     * itself does.
     */
    public static void heavenlyStrike(LivingEntity boss) {
        Location bossLoc = boss.getLocation();
        boss.getWorld().playSound(bossLoc, Sound.ENTITY_LIGHTNING_BOLT_THUNDER, 2.0f, 0.9f);
        boss.getWorld().spawnParticle(Particle.TOTEM_OF_UNDYING, bossLoc, 30);

        Collection<Entity> nearby = boss.getNearbyEntities(20, 20, 20);
        for (Entity entity : nearby) {
            if (entity instanceof Player player) {
                boss.getWorld().strikeLightning(player.getLocation());
                player.damage(30, boss);
                player.sendMessage("§e⚡ Heavenly Strike!");
            }
        }
    }

    /**
     * Heals the boss by 30, capped at 220, the maximum health that spawnCelestialWarden sets.
     * Example: at 200 health the result is min(230, 220) = 220; at 150 it is 180. At 0 health
     * there is no heal, so a dead boss is not revived. Resistance II for 300 ticks is applied
     * either way.
     */
    public static void blessedShield(LivingEntity boss) {
        Location bossLoc = boss.getLocation();
        boss.getWorld().playSound(bossLoc, Sound.ITEM_TOTEM_USE, 2.0f, 1.0f);
        boss.getWorld().spawnParticle(Particle.TOTEM_OF_UNDYING, bossLoc, 40);

        if (boss.getHealth() > 0) {
            boss.setHealth(Math.min(boss.getHealth() + 30, 220.0));
        }

        boss.addPotionEffect(new org.bukkit.potion.PotionEffect(
            PotionEffectType.RESISTANCE, 300, 1));
    }
}
