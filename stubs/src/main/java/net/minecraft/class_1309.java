// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new HashMap<>();
    public final Map<String, class_1293> effects = new HashMap<>();
    private class_1268 activeHand;
    private int itemUseTimeLeft;

    public class_1309(class_1937 world) { super(world); }
    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }
    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
    /**
     * Any existing effect of the same kind is replaced and the call then returns false, whereas
     * the game only upgrades the existing effect and returns true when it did.
     */
    public boolean method_6092(class_1293 effect) { return effects.put(effect.effect(), effect) == null; }
    public boolean method_6016(String effect) { return effects.remove(effect) != null; }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
        itemUseTimeLeft = method_5998(hand).method_7909().method_7881(method_5998(hand), this);
    }

    public void tick() {
        if (activeHand != null && --itemUseTimeLeft <= 0) {
            class_1268 hand = activeHand;
            activeHand = null;
            method_6122(hand, method_5998(hand).method_7910(world, this));
        }
    }
}
