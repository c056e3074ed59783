// Stand-in for Minecraft's Stats.
package net.minecraft;

public record class_3468(String type, Object value) {
    public static final class_3468 field_15372 = new class_3468("minecraft:used", null);

    public class_3468 method_14956(Object value) { return new class_3468(type, value); }
}
