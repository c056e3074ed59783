// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.*;

public record class_2680(class_2248 block, Map<class_2746, Boolean> values) {
    /**
     * A property the block lacks gives null here, whereas the game throws.
     */
    public Boolean method_11654(class_2746 property) { return values.get(property); }
    public class_2680 method_11657(class_2746 property, Boolean value) {
        Map<class_2746, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
