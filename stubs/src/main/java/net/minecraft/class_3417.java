// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final String field_15012 = "minecraft:entity.egg.throw", field_20614 = "minecraft:entity.player.burp";
}
