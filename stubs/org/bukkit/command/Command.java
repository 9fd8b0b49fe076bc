// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.command;

public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
