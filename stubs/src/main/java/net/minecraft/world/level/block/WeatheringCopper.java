// Stand-in of Minecraft's copper weathering chain for running the mod here.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;

public interface WeatheringCopper {
    Supplier<Map<Block, Block>> NEXT_BY_BLOCK = () -> Chain.NEXT;
    Supplier<Map<Block, Block>> PREVIOUS_BY_BLOCK = () -> Chain.PREVIOUS;
    static Optional<BlockState> getPrevious(BlockState state) {
        return Optional.ofNullable(PREVIOUS_BY_BLOCK.get().get(state.getBlock())).map(block -> block.withPropertiesOf(state));
    }
    final class Chain {
        static final Map<Block, Block> NEXT = Map.of(
                Blocks.CUT_COPPER, Blocks.EXPOSED_CUT_COPPER, Blocks.EXPOSED_CUT_COPPER, Blocks.WEATHERED_CUT_COPPER,
                Blocks.WEATHERED_CUT_COPPER, Blocks.OXIDIZED_CUT_COPPER, Blocks.CUT_COPPER_SLAB, Blocks.EXPOSED_CUT_COPPER_SLAB,
                Blocks.EXPOSED_CUT_COPPER_SLAB, Blocks.WEATHERED_CUT_COPPER_SLAB,
                Blocks.WEATHERED_CUT_COPPER_SLAB, Blocks.OXIDIZED_CUT_COPPER_SLAB);
        static final Map<Block, Block> PREVIOUS = inverse(NEXT);
        private Chain() {}
        public static Map<Block, Block> inverse(Map<Block, Block> map) {
            Map<Block, Block> inverse = new HashMap<>();
            map.forEach((key, value) -> inverse.put(value, key));
            return Map.copyOf(inverse);
        }
    }
}
