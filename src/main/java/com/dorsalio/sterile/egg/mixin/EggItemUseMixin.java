/*
 * Cancels class_1771's use at its head whenever user.method_5715() is true, calling method_6019 on
 * the hand and returning method_22428 with the held stack so the original body never runs.
 * Otherwise the original use proceeds unchanged.
 */
package com.dorsalio.sterile.egg.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1771;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1771.class)
class EggItemUseMixin {
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void onUse(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 stack = user.method_5998(hand);
        if (user.method_5715()) {
            user.method_6019(hand);
            cir.setReturnValue(class_1271.method_22428((class_1799)stack));
        }
    }
}
