// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8803 = register("egg", new class_1771(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8103 = register("milk_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_20417 = register("honey_bottle", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1)));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
