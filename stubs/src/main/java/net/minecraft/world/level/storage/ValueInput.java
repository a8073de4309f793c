// Stand-in of ValueInput for running the mod here.
package net.minecraft.world.level.storage;

import java.util.*;

import net.minecraft.nbt.*;

/**
 * A record over a tag here; Minecraft's is an interface.
 */
public record ValueInput(CompoundTag tag) {
    public int getIntOr(String key, int fallback) { return tag.getIntOr(key, fallback); }
    public String getStringOr(String key, String fallback) { return tag.getStringOr(key, fallback); }
    public Optional<int[]> getIntArray(String key) { return tag.getIntArray(key); }
}
