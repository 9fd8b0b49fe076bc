// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/** The plug-in's main class; it is the executor of the commands that its plugin.yml declares. */
public abstract class JavaPlugin {
    private Server server;
    private Logger logger;

    /** Done by the server when it loads the plug-in, before onEnable. */
    public final void init(Server server, String name) {
        this.server = server;
        // This is a plain named Logger, without the plug-in name prefix that Bukkit's plug-in
        // logger adds.
        this.logger = Logger.getLogger(name);
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public void onEnable() {
    }

    /** Returning false has the server send the command's usage from plugin.yml. */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
