package net.callarel.industrialsteel;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Which blocks under a Dye Basin heat it.
 */
public final class DyeBasinHeat {

    /**
     * Fire, soul fire, lava, magma blocks and lit campfires heat the basin; an unlit campfire does
     * not.
     */
    public static boolean canHeat(BlockState state) {
        // Campfires are checked first because getValue(LIT) throws on a state without that
        // property.
        if (state.is(Blocks.CAMPFIRE) || state.is(Blocks.SOUL_CAMPFIRE)) {
            return state.getValue(BlockStateProperties.LIT);
        }
        // Any lava state counts, flowing lava included.
        return state.is(Blocks.FIRE)
            || state.is(Blocks.SOUL_FIRE)
            || state.is(Blocks.LAVA)
            || state.is(Blocks.MAGMA_BLOCK);
    }

    private DyeBasinHeat() {
    }
}
