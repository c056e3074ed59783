// Stand-in for Minecraft's Inventories.
package net.minecraft;

import java.util.*;

public final class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        // Skips Minecraft's checks on slot range and positive amount.
        return stacks.get(slot).method_7960() ? class_1799.field_8037 : stacks.get(slot).method_7971(amount);
    }
    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return stacks.set(slot, class_1799.field_8037);
    }
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 lookup) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            class_1799 stack = stacks.get(slot);
            if (stack.method_7960()) continue;
            class_2487 item = new class_2487();
            item.method_10569("Slot", slot);
            item.put("id", class_7923.field_41178.getId(stack.method_7909()));
            item.method_10569("count", stack.method_7947());
            items.add(item);
        }
        nbt.put("Items", items);
        return nbt;
    }
    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 lookup) {
        for (class_2487 item : nbt.get("Items", List.<class_2487>of())) {
            // No slot range check, unlike Minecraft, which skips out-of-range slots.
            stacks.set(item.method_10550("Slot"), new class_1799(class_7923.field_41178.get(item.get("id", null)), item.method_10550("count")));
        }
    }
}
