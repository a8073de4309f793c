// Stand-in of Minecraft's candle cake block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CandleCakeBlock extends Block {
    public CandleCakeBlock(Block candle, BlockBehaviour.Properties properties) { super(properties); }
}
