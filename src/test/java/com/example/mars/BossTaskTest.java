/*
 * Spawns one Mars Titan with /marsboss and checks what the scheduled boss task does to it over the
 * following waits: no ability before the cooldown passes, the slam once it has, phase 2 with the
 * roar at half health, and no more tracking once it dies.
 */
package com.example.mars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import standin.Console;

/** The boss task that MarsPlugin schedules, run by the stand-in server's ticks. */
class BossTaskTest {
    private final Console console = new Console();
    private final BossData titan;

    /**
     * Clears the spawn message so that each test sees only what the abilities send, and keeps the
     * only tracked boss.
     */
    BossTaskTest() throws Exception {
        console.run("/marsboss titan");
        console.player.getMessages().clear();
        titan = ((MarsPlugin) console.plugin).bossManager.getActiveBosses().values().iterator().next();
    }

    /**
     * Puts the last ability exactly 10 000 ms back, the smallest gap at which the task lets the
     * boss act on its next run.
     */
    private void cooldownPassed() {
        titan.setLastAbilityTime(System.currentTimeMillis() - 10_000);
    }

    @Test
    void titanSlamsOnlyOnceItsCooldownHasPassed() throws Exception {
        console.player.teleport(new Location(console.world, 3, 64, 0));
        console.run("wait 1");
        // Fresh from spawning, the cooldown has not passed, so the player keeps full health.
        assertEquals(20.0, console.player.getHealth());
        assertTrue(console.player.getMessages().isEmpty());

        cooldownPassed();
        console.run("wait 1");
        // The slam took 15 health, from 20 to 5, and set a velocity of 2 along +x.
        assertEquals(5.0, console.player.getHealth());
        assertEquals("2.0, 0.0, 0.0", console.player.getVelocity().toString());
        assertEquals(List.of("§c⚡ Mars Titan slam!"), console.player.getMessages());
        assertEquals(1, titan.getPhase());
        // The task stored this run's time, restarting the cooldown.
        assertTrue(System.currentTimeMillis() - titan.getLastAbilityTime() < 2_000);
    }

    @Test
    void titanAtHalfHealthEntersPhaseTwoAndRoars() throws Exception {
        titan.getEntity().setHealth(100);
        cooldownPassed();
        console.run("wait 1");
        assertEquals(2, titan.getPhase());
        assertEquals(List.of("§c⚡ Mars Titan slam!", "§c⚡ Titan roar!"), console.player.getMessages());
        assertNotNull(console.player.getPotionEffect(PotionEffectType.WEAKNESS));
    }

    @Test
    void deadBossIsNoLongerTracked() throws Exception {
        titan.getEntity().damage(500, console.player);
        console.run("wait 1");
        assertNull(((MarsPlugin) console.plugin).bossManager.getBossData(titan.getEntity().getUniqueId()));
    }
}
