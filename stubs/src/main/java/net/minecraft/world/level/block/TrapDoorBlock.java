// Stand-in of Minecraft's trapdoor block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class TrapDoorBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
    public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    private final BlockSetType type;
    public TrapDoorBlock(BlockSetType type, Properties properties) {
        // Minecraft's trapdoor also has WATERLOGGED and schedules a water tick when a waterlogged
        // one is toggled; this stub has no such property.
        super(properties, FACING, OPEN, HALF, POWERED);
        this.type = type;
        registerDefaultState(defaultBlockState().setValue(HALF, Half.BOTTOM));
    }
    @Override protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!type.canOpenByHand()) return InteractionResult.PASS;
        boolean open = !state.getValue(OPEN);
        level.setBlock(pos, state.setValue(OPEN, open), UPDATE_ALL);
        level.playSound(player, pos, open ? type.trapdoorOpen() : type.trapdoorClose(), SoundSource.BLOCKS, 1.0F, 1.0F);
        return InteractionResult.SUCCESS;
    }
}
