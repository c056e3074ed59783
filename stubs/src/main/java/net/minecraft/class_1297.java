// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public double x, y, z;
    public float pitch, yaw;
    public boolean sneaking;

    public class_1297(class_1937 world) { this.world = world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36455() { return pitch; }
    public float method_36454() { return yaw; }
    /**
     * Reads a field; Minecraft reads the entity's sneaking flag.
     */
    public boolean method_5715() { return sneaking; }
    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
