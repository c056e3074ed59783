// Stand-in for Minecraft's MinecraftServer, which is its own registry lookup here.
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer implements class_7225.class_7874 {
    public final class_1863 recipeManager = new class_1863();
    public final class_2989 advancementLoader = new class_2989();

    public class_2989 method_3851() { return advancementLoader; }
}
