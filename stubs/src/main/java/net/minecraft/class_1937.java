// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    private final MinecraftServer server;
    /** Decides every chance; a test may replace it. */
    public class_5819 random = new Random()::nextDouble;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final Set<class_2338> powered = new HashSet<>();

    public class_1937(boolean isClient, MinecraftServer server) { field_9236 = isClient; this.server = server; }
    public class_5819 method_8409() { return random; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public void method_43128(class_1657 except, double x, double y, double z, String sound, String category, float volume, float pitch) { sounds.add(sound); }
    public class_1863 method_8433() { return server.recipeManager; }
    public class_7225.class_7874 method_30349() { return server; }
    /**
     * An unset position gives null here, whereas the game returns an air state.
     */
    public class_2680 method_8320(class_2338 pos) { return states.get(pos); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    /**
     * Flags are ignored and neighbors are never notified, whereas in the game flag 1 updates
     * neighbors.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { states.put(pos, state); return true; }
    /**
     * Nothing happens here, whereas the game passes the change on to its world listeners.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}
    public boolean method_49803(class_2338 pos) { return Arrays.stream(class_2350.values()).anyMatch(side -> powered.contains(pos.offset(side))); }

    public void placeBlock(class_2338 pos, class_2248 block) {
        class_2680 state = block.method_9605(new class_1750(this, pos));
        method_8652(pos, state, 3);
        if (block instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
    }

    public void setPower(class_2338 pos, boolean on) {
        if (on) powered.add(pos);
        else powered.remove(pos);
        for (class_2350 side : class_2350.values()) {
            class_2680 state = states.get(pos.offset(side));
            if (state != null) state.block().method_9612(state, this, pos.offset(side), null, pos, false);
        }
    }

    public void tick() {
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = states.get(blockEntity.field_11867);
            class_5558 ticker = ((class_2343) state.block()).method_31645(this, state, blockEntity.type);
            if (ticker != null) ticker.tick(this, blockEntity.field_11867, state, blockEntity);
        }
    }

    public class_1269 useBlock(class_1657 player, class_2338 pos) {
        class_2680 state = states.get(pos);
        return state.block().method_55766(state, this, pos, player, new class_3965());
    }
}
