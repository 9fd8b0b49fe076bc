/*
 * Runs /marsitem and /marsboss through Console as its player and checks what lands in the player's
 * hand, messages and world. heldAfter runs command lines in order and then reads the held item's
 * meta, so which slot is held decides what is checked. The entity indices rely on the player being
 * the first living entity in the world, with the bosses after it in spawn order.
 */
package com.example.mars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

import standin.Console;

/** /marsitem and /marsboss, typed as the console's player with the plug-in loaded from plugin.yml. */
class CommandsTest {
    private final Console console = new Console();

    CommandsTest() throws Exception {
    }

    /**
     * Runs each line in turn, then reads the meta of whatever the held slot holds.
     */
    private ItemMeta heldAfter(String... lines) throws InterruptedException {
        for (String line : lines) {
            console.run(line);
        }
        return console.player.getInventory().getItemInMainHand().getItemMeta();
    }

    @Test
    void marsItemGivesHandBuiltAndCreatedItems() throws Exception {
        // The first item given lands in the first slot, which is held from the start.
        ItemMeta sword = heldAfter("/marsitem titanium_sword");
        assertEquals("Titanium Sword", sword.getDisplayName());
        assertEquals(1001, sword.getCustomModelData());
        assertEquals(List.of("§7Rare Mars Weapon", "§c+15 Attack Damage", "§e+5% Critical Chance"), sword.getLore());
        // The sword does not get HIDE_ENCHANTS, unlike the boots below.
        assertFalse(sword.hasItemFlag(ItemFlag.HIDE_ENCHANTS));

        // The sword fills the first slot, so the boots go to the second, and hold 1 moves the held
        // slot there before the meta is read.
        ItemMeta boots = heldAfter("/marsitem quantum_boots_mkii", "hold 1");
        assertEquals("Quantum Boots MkII", boots.getDisplayName());
        assertEquals(1307, boots.getCustomModelData());
        assertEquals(List.of("§7Forged from Quantum Crystals", "§bLow-gravity traversal gear"), boots.getLore());
        // Protection and Feather Falling at 6 are above the game's usual maximum of 4, and are
        // kept as given.
        assertEquals(Map.of(Enchantment.PROTECTION, 6, Enchantment.FEATHER_FALLING, 6, Enchantment.DEPTH_STRIDER, 3,
            Enchantment.SOUL_SPEED, 3), boots.getEnchants());
        assertTrue(boots.hasItemFlag(ItemFlag.HIDE_ENCHANTS) && boots.hasItemFlag(ItemFlag.HIDE_ATTRIBUTES));
        // Each successful give sends one message, in command order.
        assertEquals(List.of("§aYou received Titanium Sword.", "§aYou received Quantum Boots MkII."),
            console.player.getMessages());
    }

    @Test
    void marsItemRefusesUnknownMissingAndNonPlayer() throws Exception {
        // plasma_rifle matches no item, a bare /marsitem returns false and so gets the usage line,
        // and the console sender is refused before any item is looked up.
        console.run("/marsitem plasma_rifle");
        console.run("/marsitem");
        List<String> consoleSender = new ArrayList<>();
        console.dispatch(consoleSender::add, "marsitem titanium_sword");
        // Nothing was given, so the held slot is still empty.
        assertEquals(Material.AIR, console.player.getInventory().getItemInMainHand().getType());
        assertEquals(List.of("§cNo Mars item is named plasma_rifle.", "/marsitem <item>"), console.player.getMessages());
        // The refusal goes to the non-player sender, not to the player.
        assertEquals(List.of("§cThis command is for players."), consoleSender);
    }

    @Test
    void marsBossSpawnsTrackedBosses() throws Exception {
        console.run("/marsboss titan");
        console.run("/marsboss crystal_sentinel");
        // Index 0 is the player; the two bosses follow in spawn order.
        List<LivingEntity> bosses = console.world.getLivingEntities().subList(1, 3);
        assertEquals("Mars Titan", bosses.get(0).getCustomName());
        // Each type has its own health: 200 for the Titan, 180 for the Crystal Sentinel.
        assertEquals(200.0, bosses.get(0).getHealth());
        assertEquals(Material.NETHERITE_CHESTPLATE, bosses.get(0).getEquipment().getChestplate().getType());
        assertEquals("Crystal Sentinel", bosses.get(1).getCustomName());
        assertEquals(180.0, bosses.get(1).getHealth());
        assertEquals(Material.DIAMOND_HELMET, bosses.get(1).getEquipment().getHelmet().getType());
        assertEquals(console.player.getLocation().toString(), bosses.get(1).getLocation().toString());
        BossManager bossManager = ((MarsPlugin) console.plugin).bossManager;
        for (LivingEntity boss : bosses) {
            // Every new boss starts in phase 1.
            assertEquals(1, bossManager.getBossData(boss.getUniqueId()).getPhase());
        }
        assertEquals(2, bossManager.getActiveBosses().size());
    }

    @Test
    void marsBossRefusesUnknownType() throws Exception {
        console.run("/marsboss dragon");
        // Only the player remains in the world, and no boss is tracked.
        assertEquals(1, console.world.getLivingEntities().size());
        assertTrue(((MarsPlugin) console.plugin).bossManager.getActiveBosses().isEmpty());
        assertEquals(List.of("§cNo Mars boss is named dragon."), console.player.getMessages());
    }
}
