// Stand-in of Minecraft's liquid block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
    public LiquidBlock(FlowingFluid fluid, Properties properties) { super(properties, LEVEL); }
}
