/*
 * Builds the container for a four-slot machine screen: slots 0–2 are egg slots, slot 3 is a
 * take-only output, and the player's 27 main slots and 9 hotbar slots follow as handler indices
 * 4–39. A two-value property delegate holds progress and total, which getProgress scales for a
 * progress bar. Shift-click moves stacks between the machine slots and the player's slots by this
 * index order.
 */
package com.dorsalio.sterile.egg.screen;

import com.dorsalio.sterile.egg.SterileEgg;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class SterilizerScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_3913 propertyDelegate;

    public SterilizerScreenHandler(int syncId, class_1661 playerInventory) {
        // Creates its own empty four-slot inventory and two-value delegate, so the other
        // constructor's layout (slot index 3, property indices 0 and 1) must fit these sizes.
        this(syncId, playerInventory, new class_1277(4), new class_3919(2));
    }

    public SterilizerScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(SterileEgg.STERILIZER_SCREEN_HANDLER, syncId);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;

        inventory.method_5435(playerInventory.field_7546);
        // Property index 0 is read as progress and index 1 as total by getProgress.
        this.method_17360(propertyDelegate);

        // 蛋槽（左侧横向排列）
        this.method_7621(new class_1735(inventory, 0, 8, 48));
        this.method_7621(new class_1735(inventory, 1, 26, 48));
        this.method_7621(new class_1735(inventory, 2, 44, 48));

        // 输出槽（右侧，禁止手动放入）
        this.method_7621(new OutputSlot(inventory, 3, 98, 48));

        // 玩家背包
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory index col + row * 9 + 9 skips the first nine entries, which the hotbar
                // loop adds below; for example, row 1, col 2 gives index 20 at x 44, y 102. These
                // become handler slots 4–30.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Inventory indices 0–8 become handler slots 31–39 on the row at y 142.
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }
    }

    // 输出槽：禁止手动放入
    static class OutputSlot extends class_1735 {
        public OutputSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            // Refusing every stack means the player can only take from slot 3, never place into
            // it.
            return false;
        }
    }

    public int getProgress() {
        int progress = propertyDelegate.method_17390(0);
        int total = propertyDelegate.method_17390(1);
        // Scales progress to the range 0–24; for example, 30 of 120 gives 30 * 24 / 120 = 6. A
        // total of 0 returns 0 instead of dividing by zero.
        return total == 0 ? 0 : progress * 24 / total;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 original = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);

        if (slot != null && slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            original = stack.method_7972();

            if (slotIndex == 3) {
                // 输出槽 → 玩家背包
                if (!this.method_7616(stack, 4, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (slotIndex < 3) {
                // 蛋槽 → 玩家背包
                if (!this.method_7616(stack, 4, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else {
                // 玩家背包 → 蛋槽
                if (!this.method_7616(stack, 0, 3, false)) {
                    return class_1799.field_8037;
                }
            }

            // After a full move the slot is cleared; after a partial move it is marked as changed.
            if (stack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }
}
