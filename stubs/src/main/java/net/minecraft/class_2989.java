// Stand-in for Minecraft's ServerAdvancementLoader.
package net.minecraft;

import java.util.*;

public class class_2989 {
    public final Map<class_2960, class_8779> advancements = new LinkedHashMap<>();

    public class_8779 method_12896(class_2960 id) { return advancements.get(id); }
}
