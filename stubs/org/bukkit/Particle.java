// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit;

public enum Particle {
    CRIT, DRAGON_BREATH, EXPLOSION, EXPLOSION_EMITTER, FLAME, PORTAL, SNOWFLAKE, TOTEM_OF_UNDYING
}
