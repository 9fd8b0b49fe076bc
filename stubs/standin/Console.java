// Stands in for the Minecraft server: loads the plug-in from plugin.yml as the server does, puts one
// player in a world and reads typed lines. Not part of the plug-in's jar.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Builds a server, a world with one player at 0, 64, 0, and the plug-in named in plugin.yml, which
 * it initialises before enabling. It then turns each line typed on standard input into one of
 * these: a command, an interact event, a change of held slot, scheduler ticks or a status print. A
 * runtime error is printed and the loop goes on until quit or the end of input.
 */
public class Console {
    public final Server server = new Server();
    public final World world = new World();
    public final Player player = world.add(new Player(new Location(world, 0, 64, 0)) {
        @Override
        public void sendMessage(String message) {
            super.sendMessage(message);
            System.out.println(message);
        }
    });
    public final JavaPlugin plugin;
    private final Map<String, Map<String, Object>> commands;

    /** Reads plugin.yml, creates the main class that it names and enables it. */
    @SuppressWarnings("unchecked")
    public Console() throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = Console.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, (String) description.get("name"));
        plugin.onEnable();
    }

    /** Runs a command line (without its slash) as the sender, through the plug-in that declares it. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        // Only the exact names listed under commands in plugin.yml are matched, with no aliases
        // and no lower-casing of the label as the server does.
        if (!commands.containsKey(words[0])) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(String.valueOf(commands.get(words[0]).get("usage")).replace("<command>", words[0]));
        }
    }

    /** Does what one typed line asks; false for quit. */
    public boolean run(String line) throws InterruptedException {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "quit" -> {
                return false;
            }
            case "hold" -> player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
            case "interact" -> server.getPluginManager().callEvent(new PlayerInteractEvent(player));
            case "hit" -> hit();
            case "wait" -> {
                // wait N runs 20 ticks for each second of N and sleeps 50 ms after each one, so
                // timers fire at the server's rate.
                for (int tick = 0; tick < 20 * Integer.parseInt(words[1]); tick++) {
                    server.getScheduler().tick();
                    Thread.sleep(50);
                }
            }
            case "status" -> {
                System.out.println("Player: health " + player.getHealth() + " at " + player.getLocation() + ", holding "
                    + player.getInventory().getItemInMainHand() + ", effects " + player.getActivePotionEffects());
                for (LivingEntity entity : world.getLivingEntities()) {
                    if (entity != player) {
                        System.out.println(entity.getCustomName() + ": health " + entity.getHealth() + " at " + entity.getLocation());
                    }
                }
            }
            case "" -> { }
            default -> {
                if (line.startsWith("/")) {
                    dispatch(player, line.substring(1));
                } else {
                    System.out.println("Unknown line: " + line);
                }
            }
        }
        return true;
    }

    /** The player hits the nearest other living entity for 5 damage, as the event leaves it. */
    private void hit() {
        LivingEntity target = world.getLivingEntities().stream().filter(entity -> entity != player)
            .min(Comparator.comparingDouble(entity -> entity.getLocation().toVector()
                .subtract(player.getLocation().toVector()).lengthSquared()))
            .orElse(null);
        if (target == null) {
            System.out.println("Nothing to hit.");
            return;
        }
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(player, target, 5);
        server.getPluginManager().callEvent(event);
        target.damage(event.getFinalDamage(), player);
        System.out.println("Hit " + target.getCustomName() + " for " + event.getFinalDamage() + ".");
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        Console console = new Console();
        System.out.println("Plug-in enabled; one player at 0, 64, 0. Type /command, hold N, interact, hit, wait N, status or quit.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                if (!console.run(line)) {
                    break;
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e + (e.getCause() == null ? "" : " caused by " + e.getCause()));
            }
        }
    }
}
