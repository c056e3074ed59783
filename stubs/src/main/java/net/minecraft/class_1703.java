// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

import java.util.*;

public abstract class class_1703 {
    public final int syncId;
    public final List<class_1735> field_7761 = new ArrayList<>();
    private final List<class_3913> properties = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) { this.syncId = syncId; }
    protected class_1735 method_7621(class_1735 slot) { field_7761.add(slot); return slot; }
    protected void method_17360(class_3913 delegate) { properties.add(delegate); }
    public abstract class_1799 method_7601(class_1657 player, int slot);
    public abstract boolean method_7597(class_1657 player);

    public void sendProperties(class_1703 client) {
        for (int i = 0; i < properties.size(); i++) {
            for (int index = 0; index < properties.get(i).method_17389(); index++) {
                client.properties.get(i).method_17391(index, properties.get(i).method_17390(index));
            }
        }
    }

    /**
     * The second pass can fill several empty slots, whereas the game puts the rest into the first
     * empty slot that accepts it and stops there.
     */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        int count = stack.method_7947();
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 there = slot.method_7677();
                int room = Math.min(slot.method_7675(), stack.method_7914()) - there.method_7947();
                if (pass == 0 && !there.method_7960() && class_1799.method_7984(stack, there) && room > 0) {
                    there.method_7933(stack.method_7971(room).method_7947());
                    slot.method_7668();
                } else if (pass == 1 && there.method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.method_7971(room));
                }
            }
        }
        return stack.method_7947() < count;
    }
}
