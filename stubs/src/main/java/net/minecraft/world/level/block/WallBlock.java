// Stand-in of Minecraft's wall block for running the mod here.
package net.minecraft.world.level.block;

public class WallBlock extends Block {
    public WallBlock(Properties properties) { super(properties); }
}
