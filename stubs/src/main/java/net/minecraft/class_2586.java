// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    public final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private final class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; field_11867 = pos; cachedState = state; }
    public class_2680 method_11010() { return cachedState; }
    /**
     * Nothing happens here, whereas the game marks the chunk for saving and updates comparators.
     */
    public void method_5431() {}
    protected void method_11007(class_2487 nbt, class_7225.class_7874 lookup) {}
    protected void method_11014(class_2487 nbt, class_7225.class_7874 lookup) {}

    public class_2487 save(class_7225.class_7874 lookup) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, lookup);
        return nbt;
    }
}
