/*
 * Recipe value holding an id, a class_1856 input, a class_1799 output and a time, all fixed at
 * construction. method_8115 tests only slot 0 of the SterilizerRecipeInput against the input. Both
 * result methods return output.method_7972() rather than the stored field itself. The serializer
 * and type accessors return the SterileEgg registrations, which connect this class to
 * SterilizingRecipeSerializer.
 */
package com.dorsalio.sterile.egg.recipe;

import com.dorsalio.sterile.egg.SterileEgg;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7225;

public class SterilizingRecipeImpl implements SterilizingRecipe {
    /**
     * Read only by the codecs; matching and result methods never use it.
     */
    private final class_2960 id;
    private final class_1856 input;
    private final class_1799 output;
    /**
     * No range check here; the value arrives from the codec default of 20, a recipe entry, or the
     * packet decoder.
     */
    private final int time;

    public SterilizingRecipeImpl(class_2960 id, class_1856 input, class_1799 output, int time) {
        this.id = id;
        this.input = input;
        this.output = output;
        this.time = time;
    }

    public class_2960 getId() {
        return this.id;
    }

    public class_1856 getInput() {
        return this.input;
    }

    public class_1799 getOutput() {
        return this.output;
    }

    public int getTime() {
        return this.time;
    }

    public boolean method_8115(SterilizerRecipeInput inv, class_1937 world) {
        // Only slot 0 is consulted, which matches SterilizerRecipeInput returning its single stack
        // for every slot.
        return this.input.method_8093(inv.method_59984(0));
    }

    public class_1799 method_8116(SterilizerRecipeInput inv, class_7225.class_7874 registries) {
        return this.output.method_7972();
    }

    /**
     * The recipe has no grid, so every width and height is accepted.
     */
    public boolean method_8113(int width, int height) {
        return true;
    }

    public class_1799 method_8110(class_7225.class_7874 registries) {
        return this.output.method_7972();
    }

    public class_1865<?> method_8119() {
        return SterileEgg.STERILIZING_RECIPE_SERIALIZER;
    }

    public class_3956<?> method_17716() {
        return SterileEgg.STERILIZING_RECIPE_TYPE;
    }
}
