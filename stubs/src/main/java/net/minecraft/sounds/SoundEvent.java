// Stand-in of SoundEvent for running the mod here.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public record SoundEvent(Identifier location) {
    public static SoundEvent createVariableRangeEvent(Identifier location) { return new SoundEvent(location); }
}
