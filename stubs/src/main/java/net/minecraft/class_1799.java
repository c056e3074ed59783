// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.*;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    /**
     * Only id and count are read, with count defaulting to 1, whereas the game's codec also reads
     * components.
     */
    public static final Codec<class_1799> field_24671 = json -> {
        JsonObject object = json.getAsJsonObject();
        class_1792 item = class_7923.field_41178.get(class_2960.method_60654(object.get("id").getAsString()));
        return new class_1799(item, object.has("count") ? object.get("count").getAsInt() : 1);
    };
    /**
     * The item id is written first and the count follows as a plain int, with no components,
     * whereas the game writes the count first as a VarInt and then sends component changes.
     */
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56438((stack, buf) -> {
        buf.method_10812(class_7923.field_41178.getId(stack.item));
        buf.method_53002(stack.count);
    }, buf -> new class_1799(class_7923.field_41178.get(buf.method_10810()), buf.readInt()));

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }
    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7914() { return item == null ? 64 : item.maxCount; }
    public <T> void set(class_9331<T> type, T value) { components.put(type, value); }
    public class_1799 method_7910(class_1937 world, class_1309 user) { return item.method_7861(this, world, user); }

    public <T> T method_57824(class_9331<T> type) {
        if (method_7960()) return null;
        return (T) (components.containsKey(type) ? components.get(type) : item.components.get(type));
    }
    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }
    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        part.count = Math.min(amount, method_7947());
        count -= part.count;
        return part;
    }
    public static boolean method_7984(class_1799 left, class_1799 right) {
        return left.method_7909() == right.method_7909() && left.components.equals(right.components);
    }
}
