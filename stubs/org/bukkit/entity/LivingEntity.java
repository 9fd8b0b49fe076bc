// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
    private final AttributeInstance maxHealth;
    private double health;
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private final EntityEquipment equipment = new EntityEquipment();

    public LivingEntity(Location location, double maxHealth) {
        super(location);
        this.maxHealth = new AttributeInstance(maxHealth);
        this.health = maxHealth;
    }

    public double getHealth() {
        return health;
    }

    /** Refuses health outside 0 to the maximum, as the server does. */
    public void setHealth(double health) {
        if (health < 0 || health > maxHealth.getValue()) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth.getValue() + ", not " + health);
        }
        this.health = health;
    }

    public void damage(double amount, Entity source) {
        // Takes the amount straight off health and ignores the source; the server instead fires a
        // damage event and lowers damage by armour and effects.
        health = Math.max(0, health - amount);
    }

    @Override
    public boolean isDead() {
        return health <= 0;
    }

    /** MAX_HEALTH is the only attribute the stand-in knows. */
    public AttributeInstance getAttribute(Attribute attribute) {
        return maxHealth;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public PotionEffect getPotionEffect(PotionEffectType type) {
        return effects.get(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects.values();
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }
}
