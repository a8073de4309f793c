/*
 * Turns a placed source of this liquid into a prismara crystal block: every placement schedules a
 * block tick CRYSTALLIZE_DELAY ticks later, and that tick swaps the block only if it is still a
 * source.
 */
package net.callarel.industrialsteel;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;

/**
 * Prismara crystal solution: a source sets into a prismara crystal block a while after it is
 * placed.
 */
public final class CrystallizingLiquidBlock extends MushroomLiquidBlock {
    /**
     * Ticks from placing to crystal.
     */
    static final int CRYSTALLIZE_DELAY = 40;

    public CrystallizingLiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
        super(fluid, properties);
    }

    @Override protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // Calling super first keeps the liquid's own placement handling, which schedules its flow.
        super.onPlace(state, level, pos, oldState, movedByPiston);
        level.scheduleTick(pos, this, CRYSTALLIZE_DELAY);
    }

    @Override protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Level 0 is a source (8 minus amount 8); flowing blocks, which sit at level 1, get the
        // tick too but stay liquid.
        if (state.getValue(LiquidBlock.LEVEL) == 0) {
            level.setBlockAndUpdate(pos, IndustrialSteelMod.PRISMARA_CRYSTAL.defaultBlockState());
        }
    }
}
