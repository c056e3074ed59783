// Stand-in for Minecraft's ComponentMap.
package net.minecraft;

import java.util.Map;

public class class_9323 {
    public record class_9324(Map<class_9331<?>, Object> components) {
        /**
         * Stores a null value, while the game removes the type instead.
         */
        public <T> class_9324 method_57840(class_9331<T> type, T value) { components.put(type, value); return this; }
    }
}
