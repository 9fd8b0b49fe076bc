// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.entity;

public enum EntityType {
    WITHER
}
