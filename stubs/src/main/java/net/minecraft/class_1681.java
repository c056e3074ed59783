// Stand-in for Minecraft's EggEntity.
package net.minecraft;

public class class_1681 extends class_1297 {
    public class_1799 item = class_1799.field_8037;

    public class_1681(class_1937 world, class_1309 owner) { super(world); }
    public void method_16940(class_1799 stack) { item = stack.method_7972(); item.method_7939(1); }
    /**
     * Only pitch and yaw are recorded, whereas the game also sets the egg's velocity from these
     * angles.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        this.pitch = pitch;
        this.yaw = yaw;
    }
}
