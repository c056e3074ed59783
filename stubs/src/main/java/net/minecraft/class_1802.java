// Stand-in for Minecraft's Items, registered as the game's bootstrap does.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8803 = register("egg", new class_1771(new class_1792.class_1793().method_7889(16)));
    /**
     * Unlike the game, honey_bottle has no food component here, and none of these items names a
     * recipe remainder.
     */
    public static final class_1792 field_8103 = register("milk_bucket", 1), field_20417 = register("honey_bottle", 16), field_8574 = register("potion", 1);

    private static class_1792 register(String id, int maxCount) { return register(id, new class_1792(new class_1792.class_1793().method_7889(maxCount))); }
    private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item); }
}
