// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.*;

public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState;
    class_1792 item;

    /** As in the game, a boolean property starts true. */
    public class_2248(class_4970.class_2251 settings) {
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2746, Boolean> values = new HashMap<>();
        builder.properties.forEach(property -> values.put(property, true));
        defaultState = new class_2680(this, values);
    }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    public class_2680 method_9605(class_1750 context) { return defaultState; }
    public final class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { defaultState = state; }
    /**
     * A block without an item gives null here, whereas the game gives the air item.
     */
    public class_1792 method_8389() { return item; }
}
