// Stand-in for Minecraft's HandledScreens.
package net.minecraft;

import java.util.*;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) { PROVIDERS.put(type, provider); }

    public static <M extends class_1703> class_465<M> open(class_3917<M> type, int syncId, class_1661 playerInventory, class_2561 title) {
        class_3930<M, class_465<M>> provider = (class_3930<M, class_465<M>>) PROVIDERS.get(type);
        return provider.create(type.create(syncId, playerInventory), playerInventory, title);
    }

    public interface class_3930<T extends class_1703, U extends class_465<T>> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
