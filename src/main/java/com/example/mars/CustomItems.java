/*
 * Builds the plugin's custom Mars items as Bukkit ItemStacks. Each public getter creates a fresh
 * one-item stack of a vanilla Material and gives it a display name, a distinct custom model data
 * value, lore lines and, for most, enchantments. The earlier getters write the ItemMeta by hand.
 * The later ones go through createItem, with createArmor and createTool built on it, and then call
 * addEnchantments for extra enchantments. Every path fetches the meta, edits it and writes it back
 * with setItemMeta, because edits to a fetched meta do not reach the stack before that. No state
 * is shared between calls except the constant model numbers, so getters can be called in any order
 * and as often as needed.
 */
package com.example.mars;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only static factory methods and constants, so there is no instance state to manage.
 */
public class CustomItems {
    /**
     * All 42 model constants are distinct. Items that share a base Material, such as the four
     * netherite helmets (Quantum Helmet, Titanium Helmet, Alien Helmet and Quantum Visor),
     * therefore still carry different custom model data. A new item needs a value not already used
     * here.
     */
    private static final int TITANIUM_SWORD_MODEL = 1001;
    private static final int ALIEN_BLADE_MODEL = 1002;
    private static final int PLASMA_BLASTER_MODEL = 1003;
    private static final int QUANTUM_HELMET_MODEL = 1004;
    private static final int QUANTUM_CHESTPLATE_MODEL = 1005;
    private static final int QUANTUM_LEGGINGS_MODEL = 1006;
    private static final int QUANTUM_BOOTS_MODEL = 1007;
    private static final int MARS_PICKAXE_MODEL = 1008;
    private static final int MARS_AXE_MODEL = 1009;
    private static final int MARS_SHIELD_MODEL = 1010;
    private static final int RED_COPPER_MODEL = 1011;
    private static final int TITANIUM_INGOT_MODEL = 1012;
    private static final int QUANTUM_CRYSTAL_MODEL = 1013;
    private static final int ALIEN_GEM_MODEL = 1014;
    private static final int STARLITE_CORE_MODEL = 1015;
    private static final int SOLAR_FRAGMENT_MODEL = 1016;
    private static final int VOID_LENS_MODEL = 1017;
    private static final int CRYO_CORE_MODEL = 1018;
    private static final int ANCIENT_CIRCUIT_MODEL = 1019;
    private static final int TITAN_HEART_MODEL = 1020;
    private static final int NEBULA_BOW_MODEL = 1021;
    private static final int GRAVITY_HAMMER_MODEL = 1022;
    private static final int MARS_MEDKIT_MODEL = 1023;
    /**
     * From here the values are grouped by set: 11xx for titanium, 12xx for alien and 13xx for
     * quantum gear, separate from the 10xx run above.
     */
    private static final int TITANIUM_HELMET_MODEL = 1101;
    private static final int TITANIUM_CHESTPLATE_MODEL = 1102;
    private static final int TITANIUM_LEGGINGS_MODEL = 1103;
    private static final int TITANIUM_BOOTS_MODEL = 1104;
    private static final int TITANIUM_PICKAXE_MODEL = 1105;
    private static final int TITANIUM_AXE_MODEL = 1106;
    private static final int ALIEN_HELMET_MODEL = 1201;
    private static final int ALIEN_CHESTPLATE_MODEL = 1202;
    private static final int ALIEN_LEGGINGS_MODEL = 1203;
    private static final int ALIEN_BOOTS_MODEL = 1204;
    private static final int ALIEN_PICKAXE_MODEL = 1205;
    private static final int ALIEN_AXE_MODEL = 1206;
    /**
     * The 13xx quantum constants form a second quantum line, apart from QUANTUM_HELMET_MODEL
     * through QUANTUM_BOOTS_MODEL. So "Quantum Helmet" (1004) and "Quantum Visor" (1304) are
     * separate items on the same base Material.
     */
    private static final int QUANTUM_SWORD_MODEL = 1301;
    private static final int QUANTUM_PICKAXE_MODEL = 1302;
    private static final int QUANTUM_AXE_MODEL = 1303;
    private static final int QUANTUM_SET_HELMET_MODEL = 1304;
    private static final int QUANTUM_SET_CHESTPLATE_MODEL = 1305;
    private static final int QUANTUM_SET_LEGGINGS_MODEL = 1306;
    private static final int QUANTUM_SET_BOOTS_MODEL = 1307;

    /**
     * Built by hand rather than through createItem, so no item flags are set and attribute lines
     * stay visible in the tooltip. The lore figures are plain text: this method adds no attribute
     * modifiers and no enchantments. Each call returns a new stack of amount one, so callers may
     * change it freely.
     */
    public static ItemStack getTitaniumSword() {
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        // Bukkit returns null meta for air. For the materials used in this class it is non-null,
        // so the guard only matters if the material is changed, and then a bare stack is returned
        // instead of an exception.
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Titanium Sword");
            meta.setCustomModelData(TITANIUM_SWORD_MODEL);
            // Lore strings start with § formatting codes that the client renders as styling.
            // Arrays.asList keeps the lines in the order shown under the name.
            meta.setLore(Arrays.asList(
                "§7Rare Mars Weapon",
                "§c+15 Attack Damage",
                "§e+5% Critical Chance"
            ));
            // Without this write-back the name, model data and lore set above would be lost,
            // because the fetched meta is a detached copy.
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack getAlienBlade() {
        ItemStack item = new ItemStack(Material.NETHERITE_SWORD);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Alien Blade");
            meta.setCustomModelData(ALIEN_BLADE_MODEL);
            meta.setLore(Arrays.asList(
                "§7Legendary Mars Weapon",
                "§c+20 Attack Damage",
                "§dAbility: Teleport Strike"
            ));
            // The third argument true skips the level cap check, so levels beyond an enchantment's
            // normal maximum are accepted. Every addEnchant call in this class passes true.
            meta.addEnchant(Enchantment.SHARPNESS, 5, true);
            meta.addEnchant(Enchantment.KNOCKBACK, 3, true);
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack getPlasmaBlaster() {
        ItemStack item = new ItemStack(Material.CROSSBOW);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Plasma Blaster");
            meta.setCustomModelData(PLASMA_BLASTER_MODEL);
            meta.setLore(Arrays.asList(
                "§7Epic Mars Weapon",
                "§c+10 Attack Damage"
            ));
            meta.addEnchant(Enchantment.QUICK_CHARGE, 3, true);
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack getQuantumHelmet() {
        ItemStack item = new ItemStack(Material.NETHERITE_HELMET);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Quantum Helmet");
            meta.setCustomModelData(QUANTUM_HELMET_MODEL);
            meta.setLore(Arrays.asList(
                "§7Legendary Mars Armor",
                "§b+5 Protection"
            ));
            meta.addEnchant(Enchantment.PROTECTION, 4, true);
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack getQuantumChestplate() {
        ItemStack item = new ItemStack(Material.NETHERITE_CHESTPLATE);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Quantum Chestplate");
            meta.setCustomModelData(QUANTUM_CHESTPLATE_MODEL);
            meta.setLore(Arrays.asList(
                "§7Legendary Mars Armor",
                "§b+8 Protection"
            ));
            // Protection 5 exceeds the usual cap of 4 and depends on the true flag.
            meta.addEnchant(Enchantment.PROTECTION, 5, true);
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack getQuantumLeggings() {
        ItemStack item = new ItemStack(Material.NETHERITE_LEGGINGS);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Quantum Leggings");
            meta.setCustomModelData(QUANTUM_LEGGINGS_MODEL);
            meta.setLore(Arrays.asList(
                "§7Legendary Mars Armor",
                "§b+6 Protection"
            ));
            meta.addEnchant(Enchantment.PROTECTION, 4, true);
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack getQuantumBoots() {
        ItemStack item = new ItemStack(Material.NETHERITE_BOOTS);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Quantum Boots");
            meta.setCustomModelData(QUANTUM_BOOTS_MODEL);
            meta.setLore(Arrays.asList(
                "§7Legendary Mars Armor",
                "§b+4 Protection"
            ));
            meta.addEnchant(Enchantment.PROTECTION, 4, true);
            meta.addEnchant(Enchantment.FEATHER_FALLING, 4, true);
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack getMarsPickaxe() {
        ItemStack item = new ItemStack(Material.NETHERITE_PICKAXE);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Mars Pickaxe");
            meta.setCustomModelData(MARS_PICKAXE_MODEL);
            meta.setLore(Arrays.asList(
                "§7Epic Mars Tool",
                "§e+50% Mining Speed"
            ));
            meta.addEnchant(Enchantment.EFFICIENCY, 5, true);
            // Unbreaking 4 is one above the normal cap of 3.
            meta.addEnchant(Enchantment.UNBREAKING, 4, true);
            meta.addEnchant(Enchantment.FORTUNE, 3, true);
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack getMarsAxe() {
        ItemStack item = new ItemStack(Material.NETHERITE_AXE);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Mars Axe");
            meta.setCustomModelData(MARS_AXE_MODEL);
            meta.setLore(Arrays.asList(
                "§7Epic Mars Tool",
                "§e+40% Chopping Speed"
            ));
            meta.addEnchant(Enchantment.EFFICIENCY, 5, true);
            meta.addEnchant(Enchantment.SHARPNESS, 3, true);
            item.setItemMeta(meta);
        }
        return item;
    }

    /**
     * The "+8 Defense" lore is text only. The shield itself gets just Unbreaking 4.
     */
    public static ItemStack getMarsShield() {
        ItemStack item = new ItemStack(Material.SHIELD);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Mars Shield");
            meta.setCustomModelData(MARS_SHIELD_MODEL);
            meta.setLore(Arrays.asList(
                "§7Rare Mars Equipment",
                "§b+8 Defense"
            ));
            meta.addEnchant(Enchantment.UNBREAKING, 4, true);
            item.setItemMeta(meta);
        }
        return item;
    }

    /**
     * Built via createArmor, which has already added Protection 4 before this call adds more. The
     * finished helmet carries Protection 4, Respiration 2 and Unbreaking 3. Its enchantment and
     * attribute lines are hidden by createItem's flags.
     */
    public static ItemStack getTitaniumHelmet() {
        ItemStack item = createArmor(Material.NETHERITE_HELMET, "Titanium Helmet", TITANIUM_HELMET_MODEL,
            "§7Crafted from Mars titanium", "§6Heavy explorer helmet", 4);
        // Each Object[] must be {Enchantment, Integer} in that order. A swapped pair or a
        // non-Integer level fails at runtime with ClassCastException inside addEnchantments, not
        // at compile time.
        addEnchantments(item,
            new Object[]{Enchantment.RESPIRATION, 2},
            new Object[]{Enchantment.UNBREAKING, 3});
        return item;
    }

    public static ItemStack getTitaniumChestplate() {
        ItemStack item = createArmor(Material.NETHERITE_CHESTPLATE, "Titanium Chestplate", TITANIUM_CHESTPLATE_MODEL,
            "§7Crafted from Mars titanium", "§6Heavy explorer armor", 4);
        addEnchantments(item, new Object[]{Enchantment.UNBREAKING, 3});
        return item;
    }

    public static ItemStack getTitaniumLeggings() {
        ItemStack item = createArmor(Material.NETHERITE_LEGGINGS, "Titanium Leggings", TITANIUM_LEGGINGS_MODEL,
            "§7Crafted from Mars titanium", "§6Built for harsh terrain", 4);
        addEnchantments(item, new Object[]{Enchantment.UNBREAKING, 3});
        return item;
    }

    public static ItemStack getTitaniumBoots() {
        ItemStack item = createArmor(Material.NETHERITE_BOOTS, "Titanium Boots", TITANIUM_BOOTS_MODEL,
            "§7Crafted from Mars titanium", "§6Stable on crater slopes", 4);
        addEnchantments(item,
            new Object[]{Enchantment.FEATHER_FALLING, 4},
            new Object[]{Enchantment.DEPTH_STRIDER, 2});
        return item;
    }

    /**
     * Tools go through createTool, so, unlike armor, no Protection is added and all three
     * enchantments come from this call. Efficiency 6 is above the normal cap of 5.
     */
    public static ItemStack getTitaniumPickaxe() {
        ItemStack item = createTool(Material.NETHERITE_PICKAXE, "Titanium Pickaxe", TITANIUM_PICKAXE_MODEL,
            "§7Titanium mining tool", "§6Made for Mars ore veins");
        addEnchantments(item,
            new Object[]{Enchantment.EFFICIENCY, 6},
            new Object[]{Enchantment.UNBREAKING, 4},
            new Object[]{Enchantment.FORTUNE, 3});
        return item;
    }

    public static ItemStack getTitaniumAxe() {
        ItemStack item = createTool(Material.NETHERITE_AXE, "Titanium Axe", TITANIUM_AXE_MODEL,
            "§7Titanium utility tool", "§6Forged from dense Mars metal");
        addEnchantments(item,
            new Object[]{Enchantment.SHARPNESS, 4},
            new Object[]{Enchantment.UNBREAKING, 4},
            new Object[]{Enchantment.EFFICIENCY, 5});
        return item;
    }

    public static ItemStack getAlienHelmet() {
        ItemStack item = createArmor(Material.NETHERITE_HELMET, "Alien Helmet", ALIEN_HELMET_MODEL,
            "§7Forged with Alien Gems", "§dStrange living crystal", 5);
        addEnchantments(item,
            new Object[]{Enchantment.AQUA_AFFINITY, 1},
            new Object[]{Enchantment.UNBREAKING, 4});
        return item;
    }

    public static ItemStack getAlienChestplate() {
        ItemStack item = createArmor(Material.NETHERITE_CHESTPLATE, "Alien Chestplate", ALIEN_CHESTPLATE_MODEL,
            "§7Forged with Alien Gems", "§dShimmers with void energy", 5);
        addEnchantments(item, new Object[]{Enchantment.UNBREAKING, 4});
        return item;
    }

    public static ItemStack getAlienLeggings() {
        ItemStack item = createArmor(Material.NETHERITE_LEGGINGS, "Alien Leggings", ALIEN_LEGGINGS_MODEL,
            "§7Forged with Alien Gems", "§dReactive crystal weave", 5);
        addEnchantments(item, new Object[]{Enchantment.UNBREAKING, 4});
        return item;
    }

    /**
     * Passes protection level 3, lower than the 5 used by the rest of the alien set. Feather
     * Falling 5 exceeds the normal cap of 4.
     */
    public static ItemStack getAlienBoots() {
        ItemStack item = createArmor(Material.NETHERITE_BOOTS, "Alien Boots", ALIEN_BOOTS_MODEL,
            "§7Forged with Alien Gems", "§dDistorts the ground beneath you", 3);
        addEnchantments(item,
            new Object[]{Enchantment.FEATHER_FALLING, 5},
            new Object[]{Enchantment.SOUL_SPEED, 3});
        return item;
    }

    public static ItemStack getAlienPickaxe() {
        ItemStack item = createTool(Material.NETHERITE_PICKAXE, "Alien Pickaxe", ALIEN_PICKAXE_MODEL,
            "§7Crystal-cut mining tool", "§dSlices through rare stone");
        addEnchantments(item,
            new Object[]{Enchantment.EFFICIENCY, 6},
            new Object[]{Enchantment.FORTUNE, 4},
            new Object[]{Enchantment.UNBREAKING, 4});
        return item;
    }

    public static ItemStack getAlienAxe() {
        ItemStack item = createTool(Material.NETHERITE_AXE, "Alien Axe", ALIEN_AXE_MODEL,
            "§7Crystal edge utility tool", "§dBalanced for combat and salvage");
        addEnchantments(item,
            new Object[]{Enchantment.SHARPNESS, 6},
            new Object[]{Enchantment.UNBREAKING, 4},
            new Object[]{Enchantment.EFFICIENCY, 5});
        return item;
    }

    /**
     * A weapon routed through createTool. createTool adds nothing beyond createItem, so the result
     * is the same as calling createItem with two lore lines.
     */
    public static ItemStack getQuantumSword() {
        ItemStack item = createTool(Material.NETHERITE_SWORD, "Quantum Sword", QUANTUM_SWORD_MODEL,
            "§7Pure crystal combat blade", "§bUnstable but precise");
        addEnchantments(item,
            new Object[]{Enchantment.SHARPNESS, 7},
            new Object[]{Enchantment.SWEEPING_EDGE, 3},
            new Object[]{Enchantment.UNBREAKING, 5});
        return item;
    }

    /**
     * "Quantum Visor" is a separate item from getQuantumHelmet, with a different name and model
     * data, and its enchantments are hidden, while getQuantumHelmet leaves them visible.
     * Respiration 4 exceeds the normal cap of 3.
     */
    public static ItemStack getQuantumSetHelmet() {
        ItemStack item = createArmor(Material.NETHERITE_HELMET, "Quantum Visor", QUANTUM_SET_HELMET_MODEL,
            "§7Forged from Quantum Crystals", "§bFilters irradiated dust", 6);
        addEnchantments(item,
            new Object[]{Enchantment.RESPIRATION, 4},
            new Object[]{Enchantment.AQUA_AFFINITY, 1},
            new Object[]{Enchantment.UNBREAKING, 5});
        return item;
    }

    public static ItemStack getQuantumSetChestplate() {
        ItemStack item = createArmor(Material.NETHERITE_CHESTPLATE, "Quantum Plate", QUANTUM_SET_CHESTPLATE_MODEL,
            "§7Forged from Quantum Crystals", "§bPowered expedition armor", 6);
        addEnchantments(item, new Object[]{Enchantment.UNBREAKING, 5});
        return item;
    }

    public static ItemStack getQuantumSetLeggings() {
        ItemStack item = createArmor(Material.NETHERITE_LEGGINGS, "Quantum Greaves", QUANTUM_SET_LEGGINGS_MODEL,
            "§7Forged from Quantum Crystals", "§bStabilizes harsh movement", 6);
        addEnchantments(item, new Object[]{Enchantment.UNBREAKING, 5});
        return item;
    }

    /**
     * Ends with four enchantments: Protection 6 from createArmor, plus Feather Falling 6, Depth
     * Strider 3 and Soul Speed 3 added here.
     */
    public static ItemStack getQuantumSetBoots() {
        ItemStack item = createArmor(Material.NETHERITE_BOOTS, "Quantum Boots MkII", QUANTUM_SET_BOOTS_MODEL,
            "§7Forged from Quantum Crystals", "§bLow-gravity traversal gear", 6);
        addEnchantments(item,
            new Object[]{Enchantment.FEATHER_FALLING, 6},
            new Object[]{Enchantment.DEPTH_STRIDER, 3},
            new Object[]{Enchantment.SOUL_SPEED, 3});
        return item;
    }

    public static ItemStack getQuantumPickaxe() {
        ItemStack item = createTool(Material.NETHERITE_PICKAXE, "Quantum Pickaxe", QUANTUM_PICKAXE_MODEL,
            "§7Hyper-tuned crystal drill", "§bBuilt for deep Mars mining");
        addEnchantments(item,
            new Object[]{Enchantment.EFFICIENCY, 7},
            new Object[]{Enchantment.UNBREAKING, 5},
            new Object[]{Enchantment.FORTUNE, 4});
        return item;
    }

    public static ItemStack getQuantumAxe() {
        ItemStack item = createTool(Material.NETHERITE_AXE, "Quantum Axe", QUANTUM_AXE_MODEL,
            "§7Crystal-tuned breach axe", "§bIdeal for structures and combat");
        addEnchantments(item,
            new Object[]{Enchantment.SHARPNESS, 7},
            new Object[]{Enchantment.UNBREAKING, 5},
            new Object[]{Enchantment.EFFICIENCY, 6});
        return item;
    }

    /**
     * Material items like this carry no enchantments or flags. Only the name, lore and model data
     * set them apart from a plain copper ingot, so matching on Material alone would also match
     * ordinary ingots.
     */
    public static ItemStack getRedCopperIngot() {
        ItemStack item = new ItemStack(Material.COPPER_INGOT);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Red Copper Ingot");
            meta.setCustomModelData(RED_COPPER_MODEL);
            meta.setLore(Arrays.asList(
                "§7Raw material from Mars"
            ));
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack getTitaniumIngot() {
        ItemStack item = new ItemStack(Material.GOLD_INGOT);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Titanium Ingot");
            meta.setCustomModelData(TITANIUM_INGOT_MODEL);
            meta.setLore(Arrays.asList(
                "§7Raw material from Mars"
            ));
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack getQuantumCrystal() {
        ItemStack item = new ItemStack(Material.EMERALD);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Quantum Crystal");
            meta.setCustomModelData(QUANTUM_CRYSTAL_MODEL);
            meta.setLore(Arrays.asList(
                "§7Legendary Mars Material"
            ));
            item.setItemMeta(meta);
        }
        return item;
    }

    public static ItemStack getAlienGem() {
        ItemStack item = new ItemStack(Material.DIAMOND);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Alien Gem");
            meta.setCustomModelData(ALIEN_GEM_MODEL);
            meta.setLore(Arrays.asList(
                "§7Legendary Mars Material"
            ));
            item.setItemMeta(meta);
        }
        return item;
    }

    /**
     * Lore is a single-element list built inline, the same shape as the ingot methods.
     */
    public static ItemStack getStarliteCore() {
        ItemStack item = new ItemStack(Material.AMETHYST_SHARD);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("Starlite Core");
            meta.setCustomModelData(STARLITE_CORE_MODEL);
            meta.setLore(Arrays.asList("§7Extracted from a rare Mars ore"));
            item.setItemMeta(meta);
        }
        return item;
    }

    /**
     * Routed through createItem, so, unlike the hand-built materials above, this stack also gets
     * the HIDE_ENCHANTS and HIDE_ATTRIBUTES flags even though it has no enchantments.
     */
    public static ItemStack getSolarFragment() {
        return createItem(Material.BLAZE_POWDER, "Solar Fragment", SOLAR_FRAGMENT_MODEL,
            "§6Overcharged Mars relic", "§7Found in volcanic Mars zones");
    }

    public static ItemStack getVoidLens() {
        return createItem(Material.ENDER_EYE, "Void Lens", VOID_LENS_MODEL,
            "§5Distorted observatory relic", "§7Recovered from void sanctums");
    }

    public static ItemStack getCryoCore() {
        return createItem(Material.HEART_OF_THE_SEA, "Cryo Core", CRYO_CORE_MODEL,
            "§bFrozen reactor shard", "§7Recovered from icy biomes");
    }

    public static ItemStack getAncientCircuit() {
        return createItem(Material.REDSTONE, "Ancient Circuit", ANCIENT_CIRCUIT_MODEL,
            "§7Ancient station component", "§fStill humming with power");
    }

    public static ItemStack getTitanHeart() {
        return createItem(Material.NETHER_STAR, "Titan Heart", TITAN_HEART_MODEL,
            "§cBoss relic", "§7The core of a fallen Mars boss");
    }

    /**
     * Calls createItem directly because it needs three lore lines, while createArmor and
     * createTool take exactly two. Power, Punch and Infinity are then added on top.
     */
    public static ItemStack getNebulaBow() {
        ItemStack item = createItem(Material.BOW, "Nebula Bow", NEBULA_BOW_MODEL,
            "§7Epic Mars Weapon", "§dVoid-tuned long range bow", "§bExcels in open terrain");
        addEnchantments(item,
            new Object[]{Enchantment.POWER, 5},
            new Object[]{Enchantment.PUNCH, 2},
            new Object[]{Enchantment.INFINITY, 1});
        return item;
    }

    /**
     * Built on NETHERITE_AXE like the Mars, Titanium, Alien and Quantum axes, so only its name,
     * lore and model data tell it apart from them.
     */
    public static ItemStack getGravityHammer() {
        ItemStack item = createItem(Material.NETHERITE_AXE, "Gravity Hammer", GRAVITY_HAMMER_MODEL,
            "§6Relic Boss Weapon", "§cHeavy impact tool", "§7Recovered from Mars strongholds");
        addEnchantments(item,
            new Object[]{Enchantment.SHARPNESS, 6},
            new Object[]{Enchantment.KNOCKBACK, 2},
            new Object[]{Enchantment.UNBREAKING, 5});
        return item;
    }

    public static ItemStack getMarsMedkit() {
        return createItem(Material.HONEY_BOTTLE, "Mars Medkit", MARS_MEDKIT_MODEL,
            "§aField recovery pack", "§7Emergency healing supply");
    }

    /**
     * Shared base for the later items. loreLines becomes the lore in the order given, so
     * createItem(m, "X", 1, "a", "b") yields two lore lines, "a" then "b". With no lore arguments
     * the lore list is empty.
     */
    private static ItemStack createItem(Material material, String name, int modelData, String... loreLines) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName(name);
            meta.setCustomModelData(modelData);
            // List.of rejects null elements, so a null lore argument throws NullPointerException
            // here. The hand-built getters use Arrays.asList instead.
            meta.setLore(List.of(loreLines));
            // The tooltip shows only the name and lore, so enchantments added later by
            // addEnchantments are invisible to players while still taking effect.
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES);
            item.setItemMeta(meta);
        }
        return item;
    }

    /**
     * Armor always starts with one Protection enchantment at protectionLevel. Callers then add
     * further enchantments to the same stack.
     */
    private static ItemStack createArmor(Material material, String name, int modelData, String line1, String line2, int protectionLevel) {
        ItemStack item = createItem(material, name, modelData, line1, line2);
        // Runs after createItem has written its meta back. addEnchantments therefore fetches a
        // meta that already holds the name, lore and flags, and keeps them when it writes back.
        addEnchantments(item, new Object[]{Enchantment.PROTECTION, protectionLevel});
        return item;
    }

    /**
     * Adds nothing to createItem beyond fixing the lore at two lines with no starting enchantment.
     */
    private static ItemStack createTool(Material material, String name, int modelData, String line1, String line2) {
        return createItem(material, name, modelData, line1, line2);
    }

    // Each entry is a pair of {Enchantment, level}.
    private static void addEnchantments(ItemStack item, Object[]... enchantments) {
        // Fetches a fresh meta on each call, so enchantments applied by earlier calls, such as
        // createArmor's Protection, are present and kept.
        ItemMeta meta = item.getItemMeta();
        // A stack without meta is returned unchanged, and the requested enchantments are dropped
        // without any error.
        if (meta == null) {
            return;
        }
        // Pairs are applied in argument order. With no pairs the loop is skipped and the unchanged
        // meta is still written back. Only indexes 0 and 1 are read: extra elements are ignored,
        // and a shorter array throws ArrayIndexOutOfBoundsException.
        for (Object[] enchantment : enchantments) {
            // The (int) cast unboxes an Integer. A Long, a Short or any other boxed type throws
            // ClassCastException, as does a non-Enchantment in slot 0. For example,
            // {Enchantment.EFFICIENCY, 6} adds Efficiency at level 6.
            meta.addEnchant((Enchantment) enchantment[0], (int) enchantment[1], true);
        }
        // A single write-back after the loop commits all pairs together.
        item.setItemMeta(meta);
    }
}
