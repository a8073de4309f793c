// Stand-in of Minecraft's respawn anchor for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class RespawnAnchorBlock extends Block {
    public static final IntegerProperty CHARGE = BlockStateProperties.RESPAWN_ANCHOR_CHARGES;
    public RespawnAnchorBlock(Properties properties) { super(properties, CHARGE); }
}
