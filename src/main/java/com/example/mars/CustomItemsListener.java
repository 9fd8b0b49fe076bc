/*
 * Gives effects to players based on the display name of the item in their main hand. On every
 * interact event, substring checks on that name add potion effects and send chat messages. On
 * every hit where a player is the damager, the name checks change the damage, sometimes at random,
 * and may move the attacker or push the target. Each check runs on its own, so a name that
 * contains several phrases triggers all of them, and damage changes stack in the order written. No
 * state is kept between events.
 */
package com.example.mars;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class CustomItemsListener implements Listener {
    private final MarsPlugin plugin;

    public CustomItemsListener(MarsPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        // The name stays empty when the held item has no meta, so no check matches and nothing
        // happens.
        String itemName = "";
        
        if (player.getInventory().getItemInMainHand().hasItemMeta()) {
            itemName = player.getInventory().getItemInMainHand().getItemMeta().getDisplayName();
        }

        // Helmet - Night Vision
        if (itemName.contains("Quantum Helmet")) {
            // Durations are in ticks, at 20 per second, so 1000 ticks is 50 seconds; amplifier 0
            // is level I.
            player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1000, 0));
        }

        // Quantum Visor - Night Vision + Water Breathing
        if (itemName.contains("Quantum Visor")) {
            player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1000, 0));
            player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 400, 0));
        }

        // Quantum Chestplate - Speed boost
        if (itemName.contains("Quantum Chestplate")) {
            // Amplifier 1 gives Speed II for 600 ticks, which is 30 seconds.
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 600, 1));
            player.sendMessage("§bQuantum Jump activated!");
        }

        // Quantum Plate - Resistance
        if (itemName.contains("Quantum Plate")) {
            player.addPotionEffect(new PotionEffect(PotionEffectType.RESISTANCE, 240, 1));
        }

        // Quantum Boots - Jump Boost
        if (itemName.contains("Quantum Boots") && !itemName.contains("Quantum Boots MkII")) {
            // A MkII name also contains "Quantum Boots", so the exclusion keeps it from getting
            // this Jump Boost III on top of its own effects.
            player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP_BOOST, 300, 2));
            player.sendMessage("§bDouble Jump ready!");
        }

        // Quantum Boots MkII - Super Jump + Speed
        if (itemName.contains("Quantum Boots MkII")) {
            // Jump Boost IV for 16 seconds, with Speed II for 12 seconds.
            player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP_BOOST, 320, 3));
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 240, 1));
        }

        // Alien Boots - Speed boost
        if (itemName.contains("Alien Boots")) {
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 240, 1));
        }

        // Titanium Boots - Slow Fall
        if (itemName.contains("Titanium Boots")) {
            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 120, 0));
        }
    }

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent event) {
        // Hits by mobs, arrows or anything else that is not a player are ignored, and the pattern
        // binds the attacker for the checks below.
        if (!(event.getDamager() instanceof Player attacker)) return;
        
        String itemName = "";
        
        if (attacker.getInventory().getItemInMainHand().hasItemMeta()) {
            itemName = attacker.getInventory().getItemInMainHand().getItemMeta().getDisplayName();
        }

        // Alien Blade - Random teleport strike
        if (itemName.contains("Alien Blade") && Math.random() > 0.7) {
            // Math.random() above 0.7 happens on about 30% of hits; a hit of 8 becomes 12.
            event.setDamage(event.getDamage() * 1.5);
            attacker.sendMessage("§dMystical strike!");
            // This is the vector from the attacker to the target, so its length is the distance
            // between them.
            Vector direction = event.getEntity().getLocation().toVector().subtract(attacker.getLocation().toVector());
            // A target on the attacker's own spot gives no direction, and the attacker stays put.
            if (direction.lengthSquared() > 0) {
                // Moves the attacker 3 blocks toward the target; with a target 6 blocks east, the
                // attacker lands halfway.
                attacker.teleport(attacker.getLocation().add(direction.normalize().multiply(3)));
            }
        }

        // Titanium Sword - Chance of bonus damage
        if (itemName.contains("Titanium Sword") && Math.random() > 0.6) {
            // Fires on about 40% of hits. The 3 is added after any blade multiplier, so 8 becomes
            // 12 and then 15 when both names match.
            event.setDamage(event.getDamage() + 3);
            attacker.sendMessage("§6Titanium power!");
        }

        // Quantum Sword - Bonus damage + Strength
        if (itemName.contains("Quantum Sword")) {
            event.setDamage(event.getDamage() + 6);
            attacker.addPotionEffect(new PotionEffect(PotionEffectType.STRENGTH, 60, 0));
        }

        // Alien Axe - Bonus damage
        if (itemName.contains("Alien Axe")) {
            event.setDamage(event.getDamage() + 4);
        }

        // Quantum Axe - Heavy impact
        if (itemName.contains("Quantum Axe")) {
            event.setDamage(event.getDamage() + 6);
            Vector knockback = event.getEntity().getLocation().toVector().subtract(attacker.getLocation().toVector());
            // A target on the attacker's own spot has no direction away from it and is not knocked back.
            if (knockback.lengthSquared() > 0) {
                // Normalising first makes the push 1.9 whatever the distance, pointed away from
                // the attacker.
                event.getEntity().setVelocity(knockback.normalize().multiply(1.9));
            }
        }

        // Plasma Blaster - Bonus damage + knockback
        if (itemName.contains("Plasma Blaster")) {
            event.setDamage(event.getDamage() + 5);
            Vector knockback = event.getEntity().getLocation().toVector().subtract(attacker.getLocation().toVector());
            if (knockback.lengthSquared() > 0) {
                // This is the same fixed-strength push as the axe, but weaker at 1.5.
                event.getEntity().setVelocity(knockback.normalize().multiply(1.5));
            }
            attacker.sendMessage("§cPlasma blast!");
        }
    }
}
