// Stand-in of Minecraft's anvil block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

public class AnvilBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public AnvilBlock(Properties properties) { super(properties, FACING); }
}
