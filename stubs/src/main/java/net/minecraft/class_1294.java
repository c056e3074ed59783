// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public final class class_1294 {
    /**
     * Strings, not RegistryEntry.
     */
    public static final String field_5899 = "minecraft:poison", field_5903 = "minecraft:hunger", field_5916 = "minecraft:nausea";
}
