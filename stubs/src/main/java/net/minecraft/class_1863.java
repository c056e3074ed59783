// Stand-in for Minecraft's RecipeManager.
package net.minecraft;

import java.util.*;

public class class_1863 {
    public final List<class_8786<?>> recipes = new ArrayList<>();

    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
        return recipes.stream().map(entry -> (class_8786<T>) entry)
                .filter(entry -> entry.comp_1933().method_17716() == type && entry.comp_1933().method_8115(input, world)).findFirst();
    }
}
