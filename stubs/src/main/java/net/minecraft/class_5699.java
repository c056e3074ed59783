// Stand-in for Minecraft's Codecs.
package net.minecraft;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

public final class class_5699 {
    public static final Codec<Integer> field_33442 = Codec.of(JsonPrimitive::new, json -> {
        int value = json.getAsInt();
        if (value <= 0) throw new IllegalArgumentException("Value must be positive: " + value);
        return value;
    });
}
