// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.enchantments;

public enum Enchantment {
    AQUA_AFFINITY, DEPTH_STRIDER, EFFICIENCY, FEATHER_FALLING, FORTUNE, INFINITY, KNOCKBACK, POWER, PROTECTION, PUNCH,
    QUICK_CHARGE, RESPIRATION, SHARPNESS, SOUL_SPEED, SWEEPING_EDGE, UNBREAKING
}
