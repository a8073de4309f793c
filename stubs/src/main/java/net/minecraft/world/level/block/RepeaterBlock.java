// Stand-in of Minecraft's repeater for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

public class RepeaterBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final IntegerProperty DELAY = BlockStateProperties.DELAY;
    /**
     * Minecraft's repeater also has LOCKED and POWERED.
     */
    public RepeaterBlock(Properties properties) { super(properties, FACING, DELAY); }
}
