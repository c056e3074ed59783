// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    public static final class Instance<O> {
        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
                RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
            return new P4<>(f1, f2, f3, f4);
        }
    }

    public interface Function4<T1, T2, T3, T4, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }

    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
            RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
        public MapCodec<O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> constructor) {
            // Any field failure throws straight out; DataFixerUpper gathers failures into a
            // DataResult.
            return json -> constructor.apply(f1.codec.decode(json), f2.codec.decode(json), f3.codec.decode(json), f4.codec.decode(json));
        }
    }
}
