// Stand-in of Minecraft's honeycomb for running the mod here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class HoneycombItem extends Item {
    public static final Supplier<Map<Block, Block>> WAXABLES = () -> Waxing.ON, WAX_OFF_BY_BLOCK = () -> Waxing.OFF;
    public HoneycombItem(Properties properties) { super(properties); }
    public static Optional<BlockState> getWaxed(BlockState state) {
        return Optional.ofNullable(Waxing.ON.get(state.getBlock())).map(block -> block.withPropertiesOf(state));
    }
    private static final class Waxing {
        /**
         * Only the cut copper blocks and slabs are mapped here, while Minecraft's table also
         * covers copper blocks, stairs, doors, trapdoors and more.
         */
        static final Map<Block, Block> ON = Map.of(Blocks.CUT_COPPER, Blocks.WAXED_CUT_COPPER,
                Blocks.EXPOSED_CUT_COPPER, Blocks.WAXED_EXPOSED_CUT_COPPER, Blocks.WEATHERED_CUT_COPPER, Blocks.WAXED_WEATHERED_CUT_COPPER,
                Blocks.OXIDIZED_CUT_COPPER, Blocks.WAXED_OXIDIZED_CUT_COPPER, Blocks.CUT_COPPER_SLAB, Blocks.WAXED_CUT_COPPER_SLAB,
                Blocks.EXPOSED_CUT_COPPER_SLAB, Blocks.WAXED_EXPOSED_CUT_COPPER_SLAB, Blocks.WEATHERED_CUT_COPPER_SLAB,
                Blocks.WAXED_WEATHERED_CUT_COPPER_SLAB, Blocks.OXIDIZED_CUT_COPPER_SLAB, Blocks.WAXED_OXIDIZED_CUT_COPPER_SLAB);
        static final Map<Block, Block> OFF = WeatheringCopper.Chain.inverse(ON);
    }
}
