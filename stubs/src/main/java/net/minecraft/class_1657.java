// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    public final class_1661 inventory = new class_1661(this);
    public final Map<class_3468, Integer> stats = new HashMap<>();
    public class_1703 currentScreenHandler;
    private int syncId;

    public class_1657(class_1937 world) { super(world); }
    public class_1656 method_31549() { return abilities; }
    public class_1702 method_7344() { return hungerManager; }
    public void method_7259(class_3468 stat) { stats.merge(stat, 1, Integer::sum); }
    /**
     * Here the id only ever grows and no open screen is closed first, whereas the game's server
     * player closes any open screen and wraps the id within 1 to 100.
     */
    public void method_17355(class_3908 factory) { currentScreenHandler = factory.createMenu(++syncId, inventory, this); }

    /** Uses the held item as the server does. */
    public class_1271<class_1799> useItem(class_1268 hand) {
        for (UseItemCallback callback : UseItemCallback.EVENT.listeners) {
            class_1271<class_1799> result = callback.interact(this, world, hand);
            if (result.result() != class_1269.field_5811) return result;
        }
        class_1271<class_1799> result = method_5998(hand).method_7909().method_7836(world, this, hand);
        method_6122(hand, result.value());
        return result;
    }
}
