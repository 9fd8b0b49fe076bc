/*
 * Spawns a Mars Titan as the target and checks the custom items' effects by driving events: a
 * right click through Console's interact, and hits built by hand as EntityDamageByEntityEvent with
 * the player as damager and 5 as base damage. Each test then reads the changed event, the player's
 * potion effects or the target's velocity.
 */
package com.example.mars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import standin.Console;

/** The item abilities, reached through the events that the stand-in server calls. */
class CustomItemsListenerTest {
    private final Console console = new Console();
    private final LivingEntity target;

    CustomItemsListenerTest() throws Exception {
        console.run("/marsboss titan");
        // Index 1 is the Titan, since the player is first in the world.
        target = console.world.getLivingEntities().get(1);
    }

    private EntityDamageByEntityEvent hitWith(String item) throws InterruptedException {
        console.run("/marsitem " + item);
        return hit();
    }

    private EntityDamageByEntityEvent hit() {
        // Calls the event through the plugin manager so that the registered listener can change it
        // before the damage is read back.
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(console.player, target, 5);
        console.server.getPluginManager().callEvent(event);
        return event;
    }

    @Test
    void rightClickGivesTheHeldItemsEffects() throws Exception {
        console.run("interact");
        // An empty hand gives no effect.
        assertTrue(console.player.getActivePotionEffects().isEmpty());

        console.run("/marsitem quantum_visor");
        console.run("interact");
        PotionEffect nightVision = console.player.getPotionEffect(PotionEffectType.NIGHT_VISION);
        PotionEffect waterBreathing = console.player.getPotionEffect(PotionEffectType.WATER_BREATHING);
        // Durations are in ticks, so 1000 is 50 seconds and 400 is 20; amplifier 0 is level I.
        assertEquals(1000, nightVision.getDuration());
        assertEquals(0, nightVision.getAmplifier());
        assertEquals(400, waterBreathing.getDuration());
        assertEquals(2, console.player.getActivePotionEffects().size());
    }

    @Test
    void quantumBootsMkIIDoNotAlsoFireTheBasicBoots() throws Exception {
        console.run("/marsitem quantum_boots_mkii");
        console.run("interact");
        // Only the spawn and give messages: the interact sends nothing.
        assertEquals(List.of("§aSpawned Mars Titan.", "§aYou received Quantum Boots MkII."), console.player.getMessages());
        // Amplifier 3 is Jump Boost IV.
        assertEquals(3, console.player.getPotionEffect(PotionEffectType.JUMP_BOOST).getAmplifier());
    }

    @Test
    void quantumSwordAddsDamageAndStrength() throws Exception {
        // The sword raises 5 to 11 and gives Strength for 60 ticks, three seconds.
        assertEquals(11.0, hitWith("quantum_sword").getDamage());
        assertEquals(60, console.player.getPotionEffect(PotionEffectType.STRENGTH).getDuration());
    }

    @Test
    void plasmaBlasterAddsDamageAndPushesTheTargetAway() throws Exception {
        assertEquals(10.0, hitWith("plasma_blaster").getDamage());
        // With the target standing where the player stood, the push comes out as zero.
        assertEquals("0.0, 0.0, 0.0", target.getVelocity().toString());

        target.teleport(new Location(console.world, 0, 64, -4));
        assertEquals(10.0, hit().getDamage());
        // Moved to z = -4, the target is pushed 1.5 along -z.
        assertEquals("0.0, 0.0, -1.5", target.getVelocity().toString());
    }

    @Test
    void hitByNonPlayerIsLeftAsItWas() throws Exception {
        console.run("/marsitem quantum_sword");
        // Here the Titan is the damager and the player the target, so the player's held sword adds
        // nothing.
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(target, console.player, 5);
        console.server.getPluginManager().callEvent(event);
        assertEquals(5.0, event.getDamage());
        assertTrue(console.player.getActivePotionEffects().isEmpty());
    }
}
