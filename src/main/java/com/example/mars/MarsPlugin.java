package com.example.mars;

import org.bukkit.plugin.java.JavaPlugin;

public class MarsPlugin extends JavaPlugin {
    // The one BossManager; the commands and the boss task use it.
    BossManager bossManager;

    @Override
    public void onEnable() {
        bossManager = new BossManager(this);
        getServer().getPluginManager().registerEvents(new CustomItemsListener(this), this);
    }
}
