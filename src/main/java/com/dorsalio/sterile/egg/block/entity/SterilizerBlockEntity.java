/*
 * Runs a powered, four-slot processing machine. Slots 0–2 must hold three non-empty matching
 * stacks, and a sterilizing recipe is looked up from slot 0. Each call to tick advances progress
 * by one until it reaches the recipe's time. Then one item is taken from each input and three
 * times the result count is added to slot 3. Progress and totalTime are saved in NBT and exposed
 * to the screen handler through a two-value property delegate. Automation inserts from any side
 * except the bottom and extracts only slot 3 from the bottom.
 */
package com.dorsalio.sterile.egg.block.entity;

import com.dorsalio.sterile.egg.SterileEgg;
import com.dorsalio.sterile.egg.block.SterilizerBlock;
import com.dorsalio.sterile.egg.recipe.SterilizerRecipeInput;
import com.dorsalio.sterile.egg.recipe.SterilizingRecipe;
import com.dorsalio.sterile.egg.screen.SterilizerScreenHandler;

import java.util.Optional;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_7225;
import net.minecraft.class_8786;

import org.jetbrains.annotations.Nullable;

/**
 * Sterilizer block entity - implements SidedInventory
 */
public class SterilizerBlockEntity extends class_2586 implements class_3908, class_1278 {
    // 陣列, 0-2为输入, 3为输出
    private final class_2371<class_1799> inventory = class_2371.method_10213(4, class_1799.field_8037);
    // 制造进度
    private int progress = 0;
    // 总制造进度
    private int totalTime = 0;

    // 同步属性委托
    private final class_3913 propertyDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            // Index 0 is progress; any other index reads totalTime.
            return index == 0 ? progress : totalTime;
        }

        @Override
        public void method_17391(int index, int value) {
            if (index == 0) {
                progress = value;
            } else {
                totalTime = value;
            }
            // Writes from the screen side mark the entity dirty so the changed values are saved.
            method_5431();
        }

        @Override
        public int method_17389() {
            // Two synced values: progress and totalTime.
            return 2;
        }
    };

    public SterilizerBlockEntity(class_2338 pos, class_2680 state) {
        // Relies on SterileEgg.STERILIZER_BLOCK_ENTITY having been assigned in onInitialize before
        // any instance is created.
        super(SterileEgg.STERILIZER_BLOCK_ENTITY, pos, state);
    }

    public void tick() {
        // 在客户端不执行逻辑，只在服务器端处理
        if (field_11863 == null || field_11863.field_9236)
            return;

        // 检查红石信号
        boolean powered = field_11863.method_8320(field_11867).method_11654(SterilizerBlock.POWERED);
        // Losing power returns without resetting, so a job pauses and resumes where it stopped.
        if(!powered)
            return;

        // 获取输入和输出槽位
        class_1799 input0 = inventory.get(0);
        // These are the live stacks held in the list, so decrementing them later changes the slots
        // directly.
        class_1799 input1 = inventory.get(1);
        class_1799 input2 = inventory.get(2);
        class_1799 output = inventory.get(3);

         // 检查输入是否为三个相同物品
         boolean inputsValid = !input0.method_7960() &&
             !input1.method_7960() &&
             !input2.method_7960() &&
             class_1799.method_7984(input0, input1) &&
             class_1799.method_7984(input0, input2);

        // Only a non-zero progress triggers a reset, which avoids saving and syncing every tick
        // while idle.
        if (!inputsValid) {
            // 如果输入不有效，重置进度
            if (progress != 0) {
                resetProgress();
            }
            return;
        }

        // 查找匹配的配方
        SterilizerRecipeInput recipeInput = new SterilizerRecipeInput(input0);
        // Only slot 0 goes into the lookup, since the check above already made the three inputs
        // match.
        Optional<class_8786<SterilizingRecipe>> matchingRecipe = field_11863.method_8433().method_8132(
                SterileEgg.STERILIZING_RECIPE_TYPE, recipeInput, field_11863);

        if (matchingRecipe.isEmpty()) {
            // 如果没有匹配的配方，重置进度
            if (progress != 0) {
                resetProgress();
            }
            return;
        }

        // 检查输出槽是否有空间
        SterilizingRecipe recipe = matchingRecipe.get().comp_1933();
        // The result count is multiplied by three below, one result per consumed input.
        class_1799 result = recipe.method_8110(field_11863.method_30349());
        int resultCount = result.method_7947() * 3;

        // Example: output 62 of max 64 and resultCount 3 gives 65 > 64, so work stalls. Progress
        // is kept, not reset, and resumes once slot 3 is emptied.
        if (!output.method_7960() &&
            (!class_1799.method_7984(output, result) || output.method_7947() + resultCount > output.method_7914())) {
            return;
        }

        // 如果totalTime是0，设置它为新配方的时间
        if (totalTime == 0) {
            // Set only while zero, so a running job keeps the time it started with until
            // resetProgress clears it; a recipe time of 200 means 200 powered calls.
            totalTime = recipe.getTime();
            method_5431();
            sync();
        }

        // 推进进度
        if (progress < totalTime) {
            // Each step marks dirty and syncs, so clients see progress every tick.
            progress++;
            method_5431();
            sync();

            // 处理完成
            if (progress >= totalTime) {
                // 消耗输入物品
                input0.method_7934(1);
                input1.method_7934(1);
                input2.method_7934(1);

                // 添加到输出槽
                if (output.method_7960()) {
                    // A copy is stored, so setting its count leaves the recipe's returned stack
                    // untouched.
                    class_1799 newOutput = result.method_7972();
                    newOutput.method_7939(resultCount);
                    inventory.set(3, newOutput);
                } else {
                    // Room was checked above, so growing the existing stack cannot pass its
                    // maximum.
                    output.method_7933(resultCount);
                }

                // 重置进度
                resetProgress();
            }
        }
    }

    /**
     * 重置进度并同步
     */
    private void resetProgress() {
        // Clearing both values returns the machine to idle; the next valid tick reloads totalTime
        // from the recipe.
        progress = 0;
        totalTime = 0;
        method_5431();
        sync();
    }

    /**
     * 块实体数据同步到客户端
     */
    private void sync() {
        if (field_11863 != null && !field_11863.field_9236) {
            // Passes the block entity's current state as both old and new state, so only the
            // listener update is sent and the block is not changed.
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    // SidedInventory 实现
    @Override
    public int[] method_5494(class_2350 side) {
        // The bottom face exposes only the output slot, and every other face exposes only the
        // inputs.
        if (side == class_2350.field_11033) {
            return new int[] { 3 }; // 输出槽可以从下方取出
        }
        return new int[] { 0, 1, 2 }; // 输入槽可以从其他方向插入
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // A null direction also counts as not-bottom, so direct inserts into slots 0–2 are
        // allowed; the stack itself is not checked.
        return dir != class_2350.field_11033 && slot >= 0 && slot <= 2;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Extraction needs both the bottom face and slot 3.
        return dir == class_2350.field_11033 && slot == 3;
    }

    // Inventory 实现
    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        // True only when all four slots are empty.
        return inventory.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(inventory, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(inventory, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
        // The stored object is the same one clamped here, so lowering its count after the set
        // still limits the slot.
        if (stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Squared distance from the block centre up to 64, so the player must be within 8 blocks.
        return player.method_5649(field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.5, field_11867.method_10260() + 0.5) <= 64.0;
    }

    @Override
    public void method_5448() {
        inventory.clear();
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 lookup) {
        super.method_11007(nbt, lookup);
        // Progress and totalTime are saved with the items, so a running job survives a reload.
        class_1262.method_5426(nbt, inventory, lookup);
        nbt.method_10569("Progress", progress);
        nbt.method_10569("TotalTime", totalTime);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 lookup) {
        super.method_11014(nbt, lookup);
        class_1262.method_5429(nbt, inventory, lookup);
        // A missing key reads as 0, which leaves the machine idle.
        progress = nbt.method_10550("Progress");
        totalTime = nbt.method_10550("TotalTime");
    }

    // NamedScreenHandlerFactory 实现
    @Override
    public class_2561 method_5476() {
        // A translatable key, resolved through the language files.
        return class_2561.method_43471("container.sterilizer");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Passing this entity as the inventory and the shared delegate lets the handler read slots
        // and progress directly.
        return new SterilizerScreenHandler(syncId, playerInventory, this, propertyDelegate);
    }
}
