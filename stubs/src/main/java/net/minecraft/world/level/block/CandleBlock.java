// Stand-in of Minecraft's candle block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class CandleBlock extends Block {
    public static final IntegerProperty CANDLES = BlockStateProperties.CANDLES;
    /**
     * Only CANDLES exists here; vanilla also has lit and waterlogged.
     */
    public CandleBlock(Properties properties) { super(properties, CANDLES); }
}
