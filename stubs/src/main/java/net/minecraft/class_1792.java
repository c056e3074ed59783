// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.*;

public class class_1792 implements class_1935 {
    public final Map<class_9331<?>, Object> components = new HashMap<>();
    final int maxCount;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        if (settings.food != null) components.put(class_9334.field_50075, settings.food);
    }
    public class_1792 method_8389() { return this; }
    /**
     * This always passes, whereas the game's item starts eating here when the stack has a food
     * component and the player can eat.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
    public int method_7881(class_1799 stack, class_1309 user) {
        class_4174 food = stack.method_57824(class_9334.field_50075);
        return food == null ? 0 : (int) (food.comp_2494() * 20);
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_4174 food = stack.method_57824(class_9334.field_50075);
        if (food != null && user instanceof class_1657 player) {
            player.method_7344().eat(food);
            if (!player.method_31549().field_7477) stack.method_7934(1);
        }
        return stack;
    }

    public static class class_1793 {
        private int maxCount = 64;
        private class_4174 food;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_19265(class_4174 food) { this.food = food; return this; }
    }
}
