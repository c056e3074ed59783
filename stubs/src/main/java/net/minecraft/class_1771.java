// Stand-in for Minecraft's EggItem.
package net.minecraft;

public class class_1771 extends class_1792 {
    public class_1771(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Unlike the game's egg, this plays no throw sound and records no use statistic.
        class_1799 stack = user.method_5998(hand);
        if (!world.field_9236) {
            class_1681 egg = new class_1681(world, user);
            egg.method_16940(stack);
            egg.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.5f, 1.0f);
            world.method_8649(egg);
        }
        if (!user.method_31549().field_7477) stack.method_7934(1);
        return class_1271.method_29237(stack, world.field_9236);
    }
}
