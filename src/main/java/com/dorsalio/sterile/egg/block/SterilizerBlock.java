/*
 * Sterilizer block that holds a SterilizerBlockEntity and mirrors redstone power into its POWERED
 * state. Power is read on placement and again on each neighbour update. Only the server ticks the
 * block entity, and using the block opens a screen whose factory is that block entity.
 */
package com.dorsalio.sterile.egg.block;

import com.dorsalio.sterile.egg.SterileEgg;
import com.dorsalio.sterile.egg.block.entity.SterilizerBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

// 灭菌蒸煮器方块
public class SterilizerBlock extends class_2237 {
    public static final class_2746 POWERED = class_2741.field_12484;

    public SterilizerBlock(class_4970.class_2251 settings) {
        super(settings);
        // Every state here derives from this default, and with() on POWERED works only because
        // method_9515 registers the property.
        method_9590(method_9564().method_11657(POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The placed state starts powered if a source already feeds this position.
        return method_9564().method_11657(POWERED, context.method_8045().method_49803(context.method_8037()));
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        boolean powered = world.method_49803(pos);
        // Writes only on a change; flag 3 notifies neighbours and sends the new state to clients.
        if (powered != state.method_11654(POWERED)) {
            world.method_8652(pos, state.method_11657(POWERED, powered), 3);
        }
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SterilizerBlockEntity(pos, state);
    }

    /**
     * validateTicker yields the lambda only for STERILIZER_BLOCK_ENTITY and null otherwise, so
     * blockEntity is always a SterilizerBlockEntity.
     */
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // 只在服务器端运行
        return world.field_9236 ? null : method_31618(type, SterileEgg.STERILIZER_BLOCK_ENTITY,
                (tickWorld, pos, tickState, blockEntity) -> blockEntity.tick());
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // 打开界面，方块实体即为界面工厂
        if (!world.field_9236 && world.method_8321(pos) instanceof SterilizerBlockEntity blockEntity) {
            player.method_17355(blockEntity);
        }
        // Success is returned on both sides, though only the server opens the screen.
        return class_1269.field_5812;
    }
}
