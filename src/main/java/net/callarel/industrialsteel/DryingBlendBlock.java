package net.callarel.industrialsteel;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;

/**
 * A blend output that dries where it stands. Only sources dry; the residue is read through a
 * supplier because it may be registered later.
 */
public final class DryingBlendBlock extends MushroomLiquidBlock {
    /**
     * The supplier is read on every random tick, not at construction, so the residue need only
     * exist by then.
     */
    private final Supplier<Block> residue;

    public DryingBlendBlock(FlowingFluid fluid, Supplier<Block> residue, BlockBehaviour.Properties properties) {
        super(fluid, properties);
        this.residue = residue;
    }

    /**
     * Runs only when the properties tick randomly, which registerMushroom sets for the blends.
     */
    @Override protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Flowing blocks never dry; only a source becomes residue. Random ticks make the drying
        // time vary.
        if (state.getValue(LiquidBlock.LEVEL) == 0) {
            level.setBlockAndUpdate(pos, residue.get().defaultBlockState());
        }
    }
}
