// Stand-in for Fabric API's FabricBlockEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import net.minecraft.*;

public record FabricBlockEntityTypeBuilder<T extends class_2586>(class_2591.class_5559<T> factory, class_2248... blocks) {
    public static <T extends class_2586> FabricBlockEntityTypeBuilder<T> create(class_2591.class_5559<T> factory, class_2248... blocks) {
        return new FabricBlockEntityTypeBuilder<>(factory, blocks);
    }
    public class_2591<T> build() { return new class_2591<>(factory); }
}
