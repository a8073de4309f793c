// Stand-in of ValueInput for running the mod here.
package net.minecraft.world.level.storage;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;

public class ValueInput {
    private final CompoundTag tag;
    public ValueInput(CompoundTag tag) { this.tag = tag; }
    public int getIntOr(String key, int fallback) { return tag.getIntOr(key, fallback); }
    public String getStringOr(String key, String fallback) { return tag.getStringOr(key, fallback); }
    public Optional<int[]> getIntArray(String key) { return tag.getIntArray(key); }
}
