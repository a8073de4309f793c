// Stand-in of Minecraft's candle cake block for running the mod here.
package net.minecraft.world.level.block;

public class CandleCakeBlock extends Block {
    /**
     * The candle is ignored; vanilla keeps a candle-to-cake mapping.
     */
    public CandleCakeBlock(Block candle, Properties properties) { super(properties); }
}
