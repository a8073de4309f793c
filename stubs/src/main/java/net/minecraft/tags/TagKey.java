// Stand-in of TagKey (members listed in code, not loaded from data packs) for running the mod here.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public final class TagKey<T> {
    public final Set<T> members = new LinkedHashSet<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(); }
}
