// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.entity;

import org.bukkit.Location;

public class Wither extends LivingEntity {
    public Wither(Location location) {
        super(location, 300);
    }
}
