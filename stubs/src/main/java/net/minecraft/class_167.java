// Stand-in for Minecraft's AdvancementProgress.
package net.minecraft;

import java.util.*;

public record class_167(List<String> criteria, Set<String> obtained) {
    /**
     * Every criterion is required, whereas the game checks requirement groups and needs any one
     * criterion from each.
     */
    public boolean method_740() { return obtained.containsAll(criteria); }
    public Iterable<String> method_731() { return criteria.stream().filter(criterion -> !obtained.contains(criterion)).toList(); }
}
