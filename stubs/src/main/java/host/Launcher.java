// The host's start, in Fabric Loader's and the game's place: the mod's entrypoints, then its data.
package host;

import com.google.gson.*;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.item.v1.DefaultItemComponentEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static MinecraftServer server;

    public static void main(String[] args) throws Exception { start(); }

    /** Once a JVM; the server holds the mod's data. */
    public static synchronized MinecraftServer start() throws Exception {
        if (server != null) return server;
        Class.forName("net.minecraft.class_1802"); // the game's bootstrap registers its own items first
        JsonObject entrypoints = MixinService.modJson().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        // Client entrypoints also run here in the same JVM, whereas Fabric Loader runs them only
        // on a client.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        DefaultItemComponentEvents.MODIFY.listeners.forEach(callback ->
                callback.modify((item, builder) -> builder.accept(new class_9323.class_9324(item.components))));
        server = new MinecraftServer();
        loadData(Path.of(ClassLoader.getSystemResource("fabric.mod.json").toURI()).resolveSibling("data"));
        return server;
    }

    private static void loadData(Path data) throws Exception {
        for (Path file : Files.walk(data).filter(Files::isRegularFile).toList()) {
            Path relative = data.relativize(file);
            String path = relative.subpath(2, relative.getNameCount()).toString();
            class_2960 id = class_2960.method_60655(relative.getName(0).toString(), path.substring(0, path.length() - ".json".length()));
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            if (relative.getName(1).toString().equals("recipe")) {
                class_1865<?> serializer = class_7923.field_41189.get(class_2960.method_60654(json.get("type").getAsString()));
                server.recipeManager.recipes.add(new class_8786<>(id, serializer.method_53736().decode(json)));
            } else {
                // Only the criteria names are kept, while the game parses each advancement in
                // full.
                server.advancementLoader.advancements.put(id, new class_8779(id, List.copyOf(json.getAsJsonObject("criteria").keySet())));
            }
            System.out.println("Loaded " + relative.getName(1) + " " + id);
        }
    }
}
