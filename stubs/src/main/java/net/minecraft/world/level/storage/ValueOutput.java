// Stand-in of ValueOutput for running the mod here.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.*;

/**
 * A record over a tag here; Minecraft's is an interface.
 */
public record ValueOutput(CompoundTag tag) {
    public void putInt(String key, int value) { tag.putInt(key, value); }
    public void putString(String key, String value) { tag.putString(key, value); }
    public void putIntArray(String key, int[] value) { tag.putIntArray(key, value); }
}
