/*
 * Per-boss record that ties a spawned entity to its boss type, with a phase counter starting at 1
 * and two timestamps in epoch milliseconds that other code reads and updates; the health
 * percentage is computed live from the entity.
 */
package com.example.mars;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.LivingEntity;

public class BossData {
    private MarsBosse bossType;
    private LivingEntity entity;
    private long spawnTime;
    private int phase;
    private long lastAbilityTime;

    public BossData(MarsBosse bossType, LivingEntity entity) {
        this.bossType = bossType;
        this.entity = entity;
        this.spawnTime = System.currentTimeMillis();
        this.phase = 1;
        // Starts equal to the spawn time, so the time since the last ability counts from spawn.
        this.lastAbilityTime = System.currentTimeMillis();
    }

    public MarsBosse getBossType() {
        return bossType;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public long getSpawnTime() {
        return spawnTime;
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public long getLastAbilityTime() {
        return lastAbilityTime;
    }

    public void setLastAbilityTime(long time) {
        this.lastAbilityTime = time;
    }

    /**
     * Current health over the MAX_HEALTH attribute value, scaled to 0–100. Example: 110 of 220
     * gives 50.0.
     */
    public double getHealthPercent() {
        return (entity.getHealth() / entity.getAttribute(Attribute.MAX_HEALTH).getValue()) * 100;
    }
}
