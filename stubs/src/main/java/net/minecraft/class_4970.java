// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {}

    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
        /**
         * Strength is ignored; Minecraft's settings set hardness and resistance from it.
         */
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_29292() { return this; }
    }
}
