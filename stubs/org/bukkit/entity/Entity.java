// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
    private final UUID uniqueId = UUID.randomUUID();
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private int fireTicks;
    private String customName;

    public Entity(Location location) {
        this.location = location.clone();
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location.clone();
    }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public Vector getVelocity() {
        // Hands back the stored vector itself, while the server returns a new Vector each call.
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        if (!Double.isFinite(velocity.lengthSquared())) {
            throw new IllegalArgumentException("velocity not finite: " + velocity);
        }
        this.velocity = velocity;
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * Does nothing here; on a server it shows or hides the name above the entity.
     */
    public void setCustomNameVisible(boolean visible) {
    }

    public boolean isDead() {
        return false;
    }

    /** The other entities in this world within the given half-extents of this one: a box, not a sphere. */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity other : getWorld().getEntities()) {
            Location at = other.location;
            if (other != this && Math.abs(at.getX() - location.getX()) <= x
                && Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z) {
                nearby.add(other);
            }
        }
        return nearby;
    }
}
