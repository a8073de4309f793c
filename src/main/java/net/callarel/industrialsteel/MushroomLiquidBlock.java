package net.callarel.industrialsteel;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;

/**
 * The placed form of a mushroom infusion or output.
 */
public class MushroomLiquidBlock extends LiquidBlock {
    /**
     * Left non-final so CrystallizingLiquidBlock and DryingBlendBlock can extend it.
     */
    public MushroomLiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
        super(fluid, properties);
    }
}
