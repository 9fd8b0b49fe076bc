// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
    private final List<String> messages = new ArrayList<>();
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(Location location) {
        super(location, 20);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    /** What this player was sent, in order. */
    public List<String> getMessages() {
        return messages;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
