// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.potion;

/**
 * An enum here; in Bukkit it is a class.
 */
public enum PotionEffectType {
    JUMP_BOOST, NIGHT_VISION, RESISTANCE, SLOW_FALLING, SLOWNESS, SPEED, STRENGTH, WATER_BREATHING, WEAKNESS, WITHER
}
