/*
 * Hooks the return of class_1799's finishUsing and inspects the stack that method handed back.
 * When that stack's item is class_1802.field_8803, world.field_9236 is false and the user is a
 * class_1657, it draws a random number. Below 0.75, it applies the same three 8560-length effects
 * as SterileEggItem, and for a class_3222 it grants every remaining criterion of
 * sterile-egg:all_microbe_attack. The original return value is never changed.
 */
package com.dorsalio.sterile.egg.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class EggItemFinishMixin {
    /**
     * At RETURN the original body has already produced its result, so cir.getReturnValue() is the
     * stack finishUsing gives back, not the one it started with.
     */
    @Inject(method = "finishUsing", at = @At("RETURN"))
    private void onFinishUsing(class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        class_1799 stack = cir.getReturnValue();
        if (stack.method_7909() == class_1802.field_8803 && !world.field_9236 && user instanceof class_1657) {
            class_1657 player = (class_1657)user;
            // The threshold is 0.75 here against 0.1 in SterileEggItem: a draw of 0.5 triggers
            // this path but would not trigger the sterile egg's.
            if (world.method_8409().method_43058() < 0.75) {
                player.method_6092(new class_1293(class_1294.field_5899, 8560, 0));
                player.method_6092(new class_1293(class_1294.field_5903, 8560, 0));
                player.method_6092(new class_1293(class_1294.field_5916, 8560, 0));
                if (player instanceof class_3222) {
                    class_3222 serverPlayer = (class_3222)player;
                    class_2960 advancementId = class_2960.method_60655("sterile-egg", "all_microbe_attack");
                    class_8779 advancementEntry = serverPlayer.field_13995.method_3851().method_12896(advancementId);
                    // A null lookup skips the grant; completed progress is left as is, and
                    // otherwise each criterion from method_731 is granted.
                    if (advancementEntry != null) {
                        class_167 progress = serverPlayer.method_14236().method_12882(advancementEntry);
                        if (!progress.method_740()) {
                            for (String criterion : progress.method_731()) {
                                serverPlayer.method_14236().method_12878(advancementEntry, criterion);
                            }
                        }
                    }
                }
            }
        }
    }
}
