// Stand-in of Minecraft's game events for running the mod here.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;

public record GameEvent(String id) {
    /**
     * These are plain values here, while Minecraft's constants are registry holders.
     */
    public static final GameEvent BLOCK_CHANGE = new GameEvent("minecraft:block_change"),
            FLUID_PLACE = new GameEvent("minecraft:fluid_place"), FLUID_PICKUP = new GameEvent("minecraft:fluid_pickup");
    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context of(Entity source, BlockState state) { return new Context(source, state); }
    }
}
