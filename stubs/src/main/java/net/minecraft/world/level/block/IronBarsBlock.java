// Stand-in of Minecraft's iron bars block for running the mod here.
package net.minecraft.world.level.block;

public class IronBarsBlock extends Block {
    public IronBarsBlock(Properties properties) { super(properties); }
}
