// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
    public final class_1863 recipeManager = new class_1863();
    public final class_2989 advancementLoader = new class_2989();
    public final class_7225.class_7874 registries = new class_7225.class_7874() {};

    public class_2989 method_3851() { return advancementLoader; }
}
