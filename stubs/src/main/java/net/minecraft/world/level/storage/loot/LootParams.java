// Stand-in of LootParams for running the mod here.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.*;

public final class LootParams {
    public static final class Builder {
        /**
         * The level is ignored here; Minecraft's builder keeps it.
         */
        public Builder(ServerLevel level) {}
    }
}
