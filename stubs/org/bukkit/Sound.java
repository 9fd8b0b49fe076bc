// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit;

public enum Sound {
    BLOCK_GLASS_BREAK, BLOCK_GLASS_HIT, ENTITY_BLAZE_HURT, ENTITY_DRAGON_FIREBALL_EXPLODE, ENTITY_ENDERMAN_TELEPORT,
    ENTITY_LIGHTNING_BOLT_THUNDER, ENTITY_WITHER_HURT, ENTITY_WITHER_SPAWN, ITEM_TOTEM_USE
}
