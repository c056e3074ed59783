/*
 * Recipe contract over SterilizerRecipeInput that adds getTime on top of class_1860.
 */
package com.dorsalio.sterile.egg.recipe;

import net.minecraft.class_1860;

public interface SterilizingRecipe extends class_1860<SterilizerRecipeInput> {
    int getTime();
}
