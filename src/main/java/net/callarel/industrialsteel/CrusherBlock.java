package net.callarel.industrialsteel;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Grinds dried mushrooms into powder in its block entity; using it opens the crusher menu.
 */
public final class CrusherBlock extends Block implements EntityBlock {
    public CrusherBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // A new entity starts with empty slots and zero progress until it is loaded.
        return new CrusherBlockEntity(pos, state);
    }

    /**
     * Crushing runs on the server only; the client gets no ticker.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The type check ensures the cast in the ticker only ever sees crusher entities.
        if (level.isClientSide() || type != IndustrialSteelMod.CRUSHER_BLOCK_ENTITY) return null;
        // Only serverTick runs. The level, position and state passed in are not used.
        return (tickLevel, pos, tickState, entity) -> ((CrusherBlockEntity) entity).serverTick();
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client only swings the hand; the server opens the menu, which it then syncs.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof CrusherBlockEntity crusher) {
            player.openMenu(crusher);
        }
        // Success is returned on both sides, even when no crusher entity is found, so the click is
        // consumed.
        return InteractionResult.SUCCESS;
    }
}
