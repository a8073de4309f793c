// Stand-in of Minecraft's block sound groups for running the mod here.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType WOOD = new SoundType(), GRASS = new SoundType(), SAND = new SoundType(),
            METAL = new SoundType(), COPPER = new SoundType();
}
