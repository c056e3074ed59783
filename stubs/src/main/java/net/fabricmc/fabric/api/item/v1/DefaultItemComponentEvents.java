// Stand-in for Fabric API's DefaultItemComponentEvents.
package net.fabricmc.fabric.api.item.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1792;
import net.minecraft.class_9323;

public final class DefaultItemComponentEvents {
    /**
     * A plain listener list, without Fabric API's invoker().
     */
    public static final Event<ModifyCallback> MODIFY = new Event<>();

    public interface ModifyCallback {
        void modify(ModifyContext context);
    }

    public interface ModifyContext {
        void modify(class_1792 item, Consumer<class_9323.class_9324> builderConsumer);
    }
}
