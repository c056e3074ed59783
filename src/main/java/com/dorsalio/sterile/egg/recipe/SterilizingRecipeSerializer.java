/*
 * Supplies two encodings of SterilizingRecipeImpl. CODEC maps named fields id, input, output and
 * an optional time into the four-argument constructor. PACKET_CODEC writes and reads the same four
 * values in a fixed order over a class_9129 buffer. method_53736 and method_56104 return these two
 * constants.
 */
package com.dorsalio.sterile.egg.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_2960;
import net.minecraft.class_5699;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class SterilizingRecipeSerializer implements class_1865<SterilizingRecipeImpl> {
    /**
     * A missing time falls back to 20, so an entry with only id, input and output yields getTime()
     * of 20.
     */
    public static final MapCodec<SterilizingRecipeImpl> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
        class_2960.field_25139.fieldOf("id").forGetter(SterilizingRecipeImpl::getId),
        class_1856.field_46096.fieldOf("input").forGetter(SterilizingRecipeImpl::getInput),
        class_1799.field_24671.fieldOf("output").forGetter(SterilizingRecipeImpl::getOutput),
        class_5699.field_33442.optionalFieldOf("time", 20).forGetter(SterilizingRecipeImpl::getTime)
    ).apply(instance, SterilizingRecipeImpl::new));

    public static final class_9139<class_9129, SterilizingRecipeImpl> PACKET_CODEC = 
        class_9139.method_56438(
            (value, buf) -> {
                buf.method_10812(value.getId());
                class_1856.field_48355.encode(buf, value.getInput());
                class_1799.field_48349.encode(buf, value.getOutput());
                // Written with method_53002 and read back with buf.readInt(), so the two calls
                // must keep the same width.
                buf.method_53002(value.getTime());
            },
            buf -> {
                class_2960 id = buf.method_10810();
                class_1856 input = class_1856.field_48355.decode(buf);
                class_1799 output = class_1799.field_48349.decode(buf);
                int time = buf.readInt();
                return new SterilizingRecipeImpl(id, input, output, time);
            }
        );

    @Override
    public MapCodec<SterilizingRecipeImpl> method_53736() {
        return CODEC;
    }

    @Override
    public class_9139<class_9129, SterilizingRecipeImpl> method_56104() {
        return PACKET_CODEC;
    }
}
