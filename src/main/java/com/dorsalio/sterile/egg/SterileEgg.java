/*
 * Registers the sterile egg item, the sterilizer block with its block item, block entity type,
 * recipe type, recipe serializer and screen handler type, all under the "sterile-egg" namespace,
 * and gives the plain egg the same food settings as the sterile egg. The item is built in a static
 * field, while the block, block entity type and screen handler type are stored in static fields
 * that stay null until onInitialize assigns them. A use-item hook clears three status effects from
 * a server-side player who uses one of the items accepted by isCleansingItem. It always passes, so
 * the item's own use still runs.
 */
package com.dorsalio.sterile.egg;

import com.dorsalio.sterile.egg.block.SterilizerBlock;
import com.dorsalio.sterile.egg.block.entity.SterilizerBlockEntity;
import com.dorsalio.sterile.egg.item.SterileEggItem;
import com.dorsalio.sterile.egg.recipe.SterilizingRecipe;
import com.dorsalio.sterile.egg.recipe.SterilizingRecipeImpl;
import com.dorsalio.sterile.egg.recipe.SterilizingRecipeSerializer;
import com.dorsalio.sterile.egg.screen.SterilizerScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.item.v1.DefaultItemComponentEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1271;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1865;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_3956;
import net.minecraft.class_4174;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7699;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sterile Egg - 灭菌蛋模组
 */
public class SterileEgg implements ModInitializer {
    public static final String MOD_ID = "sterile-egg";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 灭菌蛋物品，能食用使用
    public static final class_1792 STERILE_EGG = new SterileEggItem(
            new class_1792.class_1793()
                    .method_7889(16)
                    .method_19265(new class_4174.class_4175()
                            .method_19238(2)
                            .method_19237(0.25F)
                            .method_19240()
                            .method_19242())
    );

    // 灭菌蒸煮器配方类型
    public static final class_3956<SterilizingRecipe> STERILIZING_RECIPE_TYPE = new class_3956<SterilizingRecipe>() {
    };

    // 灭菌蒸煮器配方序列化器
    public static final class_1865<SterilizingRecipeImpl> STERILIZING_RECIPE_SERIALIZER =
            new SterilizingRecipeSerializer();

    // 灭菌蒸煮器方块
    public static class_2248 STERILIZER_BLOCK;
    /**
     * Null until onInitialize registers it, so any SterilizerBlockEntity built before that would
     * pass null to its super constructor.
     */
    public static class_2591<SterilizerBlockEntity> STERILIZER_BLOCK_ENTITY;
    public static class_3917<SterilizerScreenHandler> STERILIZER_SCREEN_HANDLER;

    /**
     * Order matters: the block is registered before its block item and block entity type, because
     * both are built from STERILIZER_BLOCK.
     */
    @Override
    public void onInitialize() {
        // 让普通蛋也可以食用
        DefaultItemComponentEvents.MODIFY.register(context -> {
            // The same nutrition 2, saturation 0.25 and two extra builder flags as STERILE_EGG, so
            // plain and sterile eggs eat alike.
            context.modify(class_1802.field_8803, builder -> {
                builder.method_57840(class_9334.field_50075, new class_4174.class_4175()
                        .method_19238(2)
                        .method_19237(0.25F)
                        .method_19240()
                        .method_19242());
            });
        });

        // 注册物品
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "sterile_egg"), STERILE_EGG);

        // ========== 注册物品组 ==========

        class_5321<class_1761> itemGroupKey =
                class_5321.method_29179(class_7924.field_44688, class_2960.method_60655(MOD_ID, "general"));
        // The icon supplier builds a fresh one-egg stack each time it is called.
        class_2378.method_39197(class_7923.field_44687, itemGroupKey, FabricItemGroup.builder()
                .method_47321(class_2561.method_43470("Sterile Egg Mod"))
                .method_47320(() -> new class_1799(STERILE_EGG))
                .method_47317((context, entries) -> {
                    entries.method_45421(STERILE_EGG);
                    // Safe to name STERILIZER_BLOCK here only because this lambda runs when the
                    // group's entries are collected, after onInitialize has assigned the block
                    // further down.
                    entries.method_45421(STERILIZER_BLOCK);
                }).method_47324());

        // ========== 使用物品事件，处理灭菌/cleansing items ==========

        // 使用 Fabric API 的 UseItemCallback 事件来处理物品使用
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // Uses the stack in whichever hand triggered the event.
            class_1799 stack = player.method_5998(hand);

            // 检查是否是灭菌/cleansing items
            if (isCleansingItem(stack)) {
                // 对于灭菌物品，在服务器端移除中毒、饥饿、反胃效果
                if (!world.field_9236 && player instanceof class_3222) {
                    // The client side skips these calls, and they run only for server players.
                    // Removing an effect the player doesn't have does nothing.
                    player.method_6016(class_1294.field_5899);
                    player.method_6016(class_1294.field_5903);
                    player.method_6016(class_1294.field_5916);
                }
                // Pass on both sides, so the item's own use still runs and uses it up.
                return class_1271.method_22430(stack);
            }

            // 对于其他物品，返回默认行为
            return class_1271.method_22430(stack);
        });

        // ========== 注册灭菌蒸煮器方块 ========

        // 方块
        STERILIZER_BLOCK = class_2378.method_10230(
                class_7923.field_41175,
                class_2960.method_60655(MOD_ID, "sterilizer"),
                new SterilizerBlock(class_4970.class_2251.method_9637()
                        .method_9632(2.0f)
                        .method_29292()));

        // 方块物品
        class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655(MOD_ID, "sterilizer"),
                new class_1747(STERILIZER_BLOCK, new class_1792.class_1793()));

        // 方块实体
        STERILIZER_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655(MOD_ID, "sterilizer"),
                FabricBlockEntityTypeBuilder.create(
                                SterilizerBlockEntity::new,
                                STERILIZER_BLOCK)
                        .build());

        // ========== 注册灭菌蒸煮器配方类型 ========

        class_2378.method_10230(class_7923.field_41188, class_2960.method_60655(MOD_ID, "sterilizing"), STERILIZING_RECIPE_TYPE);

        // 注册灭菌蒸煮器配方序列化器
        class_2378.method_10230(class_7923.field_41189, class_2960.method_60655(MOD_ID, "sterilizing"),
                STERILIZING_RECIPE_SERIALIZER);

        // ========== 注册灭菌蒸煮器屏幕处理程序 ========

        STERILIZER_SCREEN_HANDLER = class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655(MOD_ID, "sterilizer"),
                new class_3917<>(SterilizerScreenHandler::new, class_7699.method_45397()));

        // Reached only after every registration above has finished.
        LOGGER.info("Sterile Egg mod initialized!");
    }

    /**
     * 检查物品是否为cleansing/灭菌物品
     *
     * @param stack 要检查的物品堆
     * @return 如果是cleansing物品返回true
     */
    public static boolean isCleansingItem(class_1799 stack) {
        // Items are compared by identity against the game's single registered instances.
        class_1792 item = stack.method_7909();

        // 牛奶桶、蜂蜜瓶和特定药水瓶均为 cleansing物品
        if (item == class_1802.field_8103)
            return true;

        if (item == class_1802.field_20417)
            return true;

        // A potion item alone is not enough; its potion contents must name one specific potion.
        if (item == class_1802.field_8574) {
            // A potion stack without this component is rejected by the null check below.
            class_1844 potionComponent = stack.method_57824(class_9334.field_49651);
            // An empty optional potion, as on a stack with only custom effects, also fails.
            if (potionComponent != null &&
                    potionComponent.comp_2378().isPresent() &&
                    potionComponent.comp_2378().get() == class_1847.field_8991) {
                return true;
            }
        }

        // Reached for every other item, and for potion stacks holding any other potion.
        return false;
    }
}
