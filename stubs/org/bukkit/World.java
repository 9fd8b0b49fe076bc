// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Wither;

/** Holds its entities; a dead one leaves the world. Sounds, particles, explosions and lightning are the game's. */
public class World {
    private final List<Entity> entities = new ArrayList<>();

    /** Puts an entity into this world, as the server does when it spawns or a player joins. */
    public <T extends Entity> T add(T entity) {
        entities.add(entity);
        return entity;
    }

    /**
     * Always a Wither, whatever the type; Bukkit spawns the given type.
     */
    public Entity spawnEntity(Location location, EntityType type) {
        return add(new Wither(location));
    }

    public List<Entity> getEntities() {
        entities.removeIf(Entity::isDead);
        return new ArrayList<>(entities);
    }

    public List<LivingEntity> getLivingEntities() {
        List<LivingEntity> living = new ArrayList<>();
        for (Entity entity : getEntities()) {
            if (entity instanceof LivingEntity livingEntity) {
                living.add(livingEntity);
            }
        }
        return living;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
    }

    public void spawnParticle(Particle particle, Location location, int count) {
    }

    public boolean createExplosion(Location location, float power, boolean setFire, boolean breakBlocks) {
        return true;
    }

    public void strikeLightning(Location location) {
    }
}
