// Stand-in for Minecraft's ItemGroup, which is its own builder here.
package net.minecraft;

import java.util.*;
import java.util.function.*;

public class class_1761 {
    public class_2561 displayName;
    private BiConsumer<Object, class_7704> entryCollector;

    public class_1761 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
    /**
     * The icon supplier is dropped, whereas the game's builder keeps it to draw the group's icon.
     */
    public class_1761 method_47320(Supplier<class_1799> icon) { return this; }
    public class_1761 method_47317(BiConsumer<Object, class_7704> entryCollector) { this.entryCollector = entryCollector; return this; }
    public class_1761 method_47324() { return this; }

    public List<class_1792> entries() {
        List<class_1792> items = new ArrayList<>();
        entryCollector.accept(null, item -> items.add(item.method_8389()));
        return items;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
