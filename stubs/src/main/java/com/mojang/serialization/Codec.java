// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<A> {
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) { return optionalFieldOf(name, null); }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return json -> {
            if (json.has(name)) return decode(json.get(name));
            // A missing key throws here; DataFixerUpper returns an error DataResult.
            if (defaultValue == null) throw new IllegalArgumentException("No key " + name);
            return defaultValue;
        };
    }
}
