/*
 * Item with two uses, chosen in method_7836. When user.method_5715() is true, it throws a
 * class_1681 carrying the stack, plays a sound, counts a stat and spends one item. Otherwise it
 * starts a hold of length 16 (from method_7881) that ends in method_7861. That finishing step
 * applies the stack's food component, plays a sound and records the stat. When world.field_9236 is
 * false it may also, on a 10% roll, apply three effects and grant the
 * sterile-egg:all_microbe_attack advancement before spending one item.
 */
package com.dorsalio.sterile.egg.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1681;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_4174;
import net.minecraft.class_8779;
import net.minecraft.class_9334;

public class SterileEggItem extends class_1792 {
    /**
     * Threshold for the draw in method_7861: a draw below it, such as 0.07, triggers the effects
     * and advancement, while 0.12 does not.
     */
    private static final double BAD_EGG_CHANCE = 0.1;

    public SterileEggItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Same value for every stack and user; it sets how long the hold begun by method_6019 in
        // method_7836 runs before method_7861 is reached.
        return 16;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (user.method_5715()) {
            // The projectile and sound are only created when world.field_9236 is false, but the
            // item decrement and stat below run either way.
            if (!world.field_9236) {
                class_1681 eggEntity = new class_1681(world, user);
                eggEntity.method_16940(stack);
                eggEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.5f, 1.0f);
                world.method_8649(eggEntity);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15012, class_3419.field_15248, 0.5f, 0.4f);
            }
            // Nothing is removed when user.method_31549().field_7477 is set; otherwise exactly one
            // item is taken per throw.
            if (!user.method_31549().field_7477) {
                stack.method_7934(1);
            }
            user.method_7259(class_3468.field_15372.method_14956(this));
            return class_1271.method_29237(stack, world.field_9236);
        }
        // Without the method_5715 condition, the hand goes to method_6019 and method_22428 returns
        // the stack untouched, leaving eating to method_7861.
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The food component can be absent; then method_7585 is skipped, but the sound, stat, roll
        // and decrement below still happen.
        class_4174 food = stack.method_57824(class_9334.field_50075);
        if (food != null && user instanceof class_1657 player) {
            player.method_7344().method_7585(food.comp_2491(), food.comp_2492());
        }
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_20614, class_3419.field_15248, 1.0f, 1.0f);
        if (user instanceof class_1657 player) {
            player.method_7259(class_3468.field_15372.method_14956(this));
        }
        // Because && short-circuits, the random draw is taken only when world.field_9236 is false
        // and the user is a class_1657, so other users never roll.
        if (!world.field_9236 && user instanceof class_1657 player && world.method_8409().method_43058() < BAD_EGG_CHANCE) {
            player.method_6092(new class_1293(class_1294.field_5899, 8560, 0));
            player.method_6092(new class_1293(class_1294.field_5903, 8560, 0));
            player.method_6092(new class_1293(class_1294.field_5916, 8560, 0));
            // Only a class_3222 gets the advancement; other class_1657 users receive just the
            // three effects.
            if (player instanceof class_3222 serverPlayer) {
                class_2960 advancementId = class_2960.method_60655("sterile-egg", "all_microbe_attack");
                class_8779 advancementEntry = serverPlayer.field_13995.method_3851().method_12896(advancementId);
                // A null entry, meaning the id is not known to method_3851, skips the grant
                // silently.
                if (advancementEntry != null) {
                    class_167 progress = serverPlayer.method_14236().method_12882(advancementEntry);
                    // Completed progress is left alone; otherwise every name method_731 yields is
                    // passed to method_12878, finishing the whole advancement at once.
                    if (!progress.method_740()) {
                        for (String criterion : progress.method_731()) {
                            serverPlayer.method_14236().method_12878(advancementEntry, criterion);
                        }
                    }
                }
            }
        }
        // Non-player users always lose one item; players lose one unless method_31549().field_7477
        // is set.
        if (!(user instanceof class_1657) || !((class_1657) user).method_31549().field_7477) {
            stack.method_7934(1);
        }
        return stack;
    }
}
