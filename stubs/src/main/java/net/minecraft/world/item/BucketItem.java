// Stand-in of BucketItem for running the mod here.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.*;

public class BucketItem extends Item {
    private final Fluid content;

    public BucketItem(Fluid content, Item.Properties properties) {
        super(properties);
        this.content = content;
    }

    @Override public InteractionResult useOn(UseOnContext context) {
        if (content == Fluids.EMPTY) return InteractionResult.PASS;
        Level level = context.getLevel();
        BlockPos pos = new BlockPlaceContext(context).getClickedPos();
        if (!level.getBlockState(pos).canBeReplaced()) return InteractionResult.FAIL;
        level.setBlock(pos, content.defaultFluidState().createLegacyBlock(), Block.UPDATE_ALL);
        Player player = context.getPlayer();
        level.playSound(player, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.gameEvent(player, GameEvent.FLUID_PLACE, pos);
        if (player != null && !player.hasInfiniteMaterials()) player.setItemInHand(context.getHand(), new ItemStack(Items.BUCKET));
        return InteractionResult.SUCCESS;
    }
}
