// Stand-in of Minecraft's fence gate for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class FenceGateBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
    public FenceGateBlock(WoodType type, Properties properties) { super(properties, FACING, OPEN); }
    @Override protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Unlike Minecraft, no sound plays and opening never turns the gate toward the player.
        level.setBlock(pos, state.setValue(OPEN, !state.getValue(OPEN)), UPDATE_ALL);
        return InteractionResult.SUCCESS;
    }
}
