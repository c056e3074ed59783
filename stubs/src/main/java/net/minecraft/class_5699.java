// Stand-in for Minecraft's Codecs.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_5699 {
    public static final Codec<Integer> field_33442 = json -> {
        int value = json.getAsInt();
        // Throws where Minecraft returns an error result.
        if (value <= 0) throw new IllegalArgumentException("Value must be positive: " + value);
        return value;
    };
}
