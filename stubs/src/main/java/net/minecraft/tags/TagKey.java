// Stand-in of TagKey (members listed in code, not loaded from data packs) for running the mod here.
package net.minecraft.tags;

import java.util.*;

public final class TagKey<T> {
    public final Set<T> members = new HashSet<>();
}
