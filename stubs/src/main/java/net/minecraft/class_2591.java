// Stand-in for Minecraft's BlockEntityType.
package net.minecraft;

public record class_2591<T extends class_2586>(class_5559<? extends T> factory) {
    public T instantiate(class_2338 pos, class_2680 state) { return factory.create(pos, state); }
    public class_2591<T> build() { return this; }

    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
