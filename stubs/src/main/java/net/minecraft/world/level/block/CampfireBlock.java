// Stand-in of Minecraft's campfire for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class CampfireBlock extends Block {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    /**
     * Only LIT exists here; vanilla also has facing, signal fire and waterlogged.
     */
    public CampfireBlock(Properties properties) { super(properties, LIT); registerDefaultState(defaultBlockState().setValue(LIT, true)); }
}
