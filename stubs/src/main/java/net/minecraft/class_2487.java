// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }
    /**
     * A stored value that is not an Integer throws here, whereas the game gives 0 for any missing
     * or non-number value.
     */
    public int method_10550(String key) { return get(key, 0); }
    public void put(String key, Object value) { values.put(key, value); }
    public <T> T get(String key, T fallback) { return (T) values.getOrDefault(key, fallback); }
}
