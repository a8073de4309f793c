// Stand-in of Minecraft's candle block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CandleBlock extends Block {
    public static final IntegerProperty CANDLES = BlockStateProperties.CANDLES;
    public CandleBlock(BlockBehaviour.Properties properties) { super(properties); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(CANDLES); }
}
