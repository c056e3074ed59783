// Stand-in for Minecraft's Inventories.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.*;

public final class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        boolean has = slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0;
        return has ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }
    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 lookup) {
        List<JsonObject> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (stacks.get(slot).method_7960()) continue;
            items.add(class_1799.field_24671.encode(stacks.get(slot)).getAsJsonObject());
            items.get(items.size() - 1).addProperty("Slot", slot);
        }
        nbt.put("Items", items);
        return nbt;
    }
    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 lookup) {
        for (JsonObject item : nbt.get("Items", List.<JsonObject>of())) stacks.set(item.get("Slot").getAsInt(), class_1799.field_24671.decode(item));
    }
}
