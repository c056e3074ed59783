/*
 * Single-slot recipe input: method_59984 returns the wrapped stack for any slot number, and
 * method_59983 reports a size of 1.
 */
package com.dorsalio.sterile.egg.recipe;

import net.minecraft.class_1799;
import net.minecraft.class_9695;

public record SterilizerRecipeInput(class_1799 stack) implements class_9695 {
    @Override
    public class_1799 method_59984(int slot) {
        return stack;
    }

    @Override
    public int method_59983() {
        return 1;
    }
}
