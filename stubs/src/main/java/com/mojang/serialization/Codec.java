// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.Function;

public interface Codec<A> {
    JsonElement encode(A value);
    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) { return encoder.apply(value); }
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    default MapCodec<A> fieldOf(String name) { return optionalFieldOf(name, null); }

    /** A field that may be missing; a null default makes it required. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>() {
            public A decode(JsonObject json) {
                if (json.has(name)) return Codec.this.decode(json.get(name));
                if (defaultValue == null) throw new IllegalArgumentException("No key " + name + " in " + json);
                return defaultValue;
            }
            public void encode(A value, JsonObject json) { json.add(name, Codec.this.encode(value)); }
        };
    }
}
