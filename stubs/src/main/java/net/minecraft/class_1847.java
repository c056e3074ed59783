// Stand-in for Minecraft's Potions.
package net.minecraft;

public final class class_1847 {
    public static final class_6880<class_1842> field_8991 = class_6880.of(new class_1842());
}
