// Stand-in of Minecraft's glazed terracotta block for running the mod here.
package net.minecraft.world.level.block;

public class GlazedTerracottaBlock extends Block {
    public GlazedTerracottaBlock(Properties properties) { super(properties); }
}
