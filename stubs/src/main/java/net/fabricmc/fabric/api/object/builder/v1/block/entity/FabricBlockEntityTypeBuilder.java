// Stand-in for Fabric API's FabricBlockEntityTypeBuilder; the type is its own builder.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import net.minecraft.*;

public final class FabricBlockEntityTypeBuilder {
    public static <T extends class_2586> class_2591<T> create(class_2591.class_5559<T> factory, class_2248... blocks) { return new class_2591<>(factory); }
}
