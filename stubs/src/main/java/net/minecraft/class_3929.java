// Stand-in for Minecraft's HandledScreens.
package net.minecraft;

import java.util.*;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) { PROVIDERS.put(type, provider); }

    public static class_465<?> open(class_3917<?> type, int syncId, class_1661 playerInventory, class_2561 title) {
        // A type with no provider throws here, whereas the game logs a warning and opens nothing.
        return ((class_3930) PROVIDERS.get(type)).create(type.create(syncId, playerInventory), playerInventory, title);
    }

    public interface class_3930<T extends class_1703, U extends class_465<T>> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
