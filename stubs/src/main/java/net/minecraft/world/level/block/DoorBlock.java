// Stand-in of Minecraft's door block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class DoorBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
    public static final EnumProperty<DoorHingeSide> HINGE = BlockStateProperties.DOOR_HINGE;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;
    private final BlockSetType type;
    public DoorBlock(BlockSetType type, Properties properties) {
        // Minecraft's door also has a POWERED property, not defined here.
        super(properties, HALF, FACING, OPEN, HINGE);
        this.type = type;
        registerDefaultState(defaultBlockState().setValue(HALF, DoubleBlockHalf.LOWER));
    }
    public BlockSetType type() {
        return type;
    }
    @Override protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!type.canOpenByHand()) return InteractionResult.PASS;
        boolean open = !state.getValue(OPEN);
        BlockPos other = state.getValue(HALF) == DoubleBlockHalf.LOWER ? pos.above() : pos.below();
        level.setBlock(pos, state.setValue(OPEN, open), UPDATE_ALL);
        BlockState otherState = level.getBlockState(other);
        // Minecraft moves the other half through shape updates; here it is set directly, and only
        // when it is this same door.
        if (otherState.is(this)) level.setBlock(other, otherState.setValue(OPEN, open), UPDATE_ALL);
        level.playSound(player, pos, open ? type.doorOpen() : type.doorClose(), SoundSource.BLOCKS, 1.0F, 1.0F);
        return InteractionResult.SUCCESS;
    }
}
