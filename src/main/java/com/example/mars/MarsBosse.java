package com.example.mars;

/**
 * The five Mars bosses, each with the name that BossManager shows above it.
 */
public enum MarsBosse {
    TITAN("Mars Titan"),
    VOID_GUARDIAN("Void Guardian"),
    CRYSTAL_SENTINEL("Crystal Sentinel"),
    INFERNAL_LORD("Infernal Lord"),
    CELESTIAL_WARDEN("Celestial Warden");

    /**
     * The shown name; /marsboss matches the constant's name in lower case instead.
     */
    private final String name;

    MarsBosse(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
