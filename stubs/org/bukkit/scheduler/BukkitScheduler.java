// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Timer> timers = new ArrayList<>();
    private long currentTick;

    private static final class Timer {
        private final Runnable task;
        private final long period;
        private long nextTick;

        private Timer(Runnable task, long period, long nextTick) {
            this.task = task;
            this.period = period;
            this.nextTick = nextTick;
        }
    }

    /** Runs the task after delay ticks, then every period ticks. */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        // No task is returned, so timers here can never be cancelled, unlike Bukkit's BukkitTask.
        timers.add(new Timer(task, period, currentTick + delay));
    }

    /** One server tick: runs each task that is due. */
    public void tick() {
        currentTick++;
        for (Timer timer : timers) {
            if (timer.nextTick <= currentTick) {
                timer.nextTick += timer.period;
                timer.task.run();
            }
        }
    }
}
