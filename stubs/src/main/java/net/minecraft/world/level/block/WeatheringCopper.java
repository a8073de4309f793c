// Stand-in of Minecraft's copper weathering chain for running the mod here.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.*;

public interface WeatheringCopper {
    static Optional<BlockState> getPrevious(BlockState state) {
        return Optional.ofNullable(Chain.PREVIOUS.get(state.getBlock())).map(block -> block.withPropertiesOf(state));
    }
    final class Chain {
        /**
         * Only cut copper and its slabs are chained here; Minecraft's chain covers many more
         * copper blocks.
         */
        static final Map<Block, Block> PREVIOUS = Map.of(
                Blocks.EXPOSED_CUT_COPPER, Blocks.CUT_COPPER, Blocks.WEATHERED_CUT_COPPER, Blocks.EXPOSED_CUT_COPPER,
                Blocks.OXIDIZED_CUT_COPPER, Blocks.WEATHERED_CUT_COPPER, Blocks.EXPOSED_CUT_COPPER_SLAB, Blocks.CUT_COPPER_SLAB,
                Blocks.WEATHERED_CUT_COPPER_SLAB, Blocks.EXPOSED_CUT_COPPER_SLAB,
                Blocks.OXIDIZED_CUT_COPPER_SLAB, Blocks.WEATHERED_CUT_COPPER_SLAB);
        public static Map<Block, Block> inverse(Map<Block, Block> map) {
            Map<Block, Block> inverse = new HashMap<>();
            map.forEach((key, value) -> inverse.put(value, key));
            return Map.copyOf(inverse);
        }
    }
}
