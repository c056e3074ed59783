// Stand-in for Minecraft's Ingredient.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_1856(class_1792 item) {
    public static final Codec<class_1856> field_46096 = json -> new class_1856(class_7923.field_41178.get(class_2960.method_60654(json.getAsJsonObject().get("item").getAsString())));
    public static final class_9139<class_9129, class_1856> field_48355 = class_9139.method_56438(
            (ingredient, buf) -> buf.method_10812(class_7923.field_41178.getId(ingredient.item)),
            buf -> new class_1856(class_7923.field_41178.get(buf.method_10810())));

    /**
     * Only one exact item matches, whereas the game's ingredient can list several items or a tag.
     */
    public boolean method_8093(class_1799 stack) { return stack.method_7909() == item; }
}
