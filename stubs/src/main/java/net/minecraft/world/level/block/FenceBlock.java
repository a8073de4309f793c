// Stand-in of Minecraft's fence block for running the mod here.
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    /**
     * No connection or waterlogged properties, unlike Minecraft's fence.
     */
    public FenceBlock(Properties properties) { super(properties); }
}
