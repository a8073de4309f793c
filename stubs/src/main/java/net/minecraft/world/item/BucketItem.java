// Stand-in of BucketItem for running the mod here.
package net.minecraft.world.item;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.material.*;

public class BucketItem extends Item {
    private final Fluid content;
    public BucketItem(Fluid content, Properties properties) {
        super(properties);
        this.content = content;
    }
    /**
     * Minecraft's bucket acts through use with a ray trace and also fills an empty bucket, while
     * this stub only places its fluid through useOn.
     */
    @Override public InteractionResult useOn(UseOnContext context) {
        if (content == Fluids.EMPTY) return InteractionResult.PASS;
        var level = context.getLevel();
        var pos = new BlockPlaceContext(context).getClickedPos();
        if (!level.getBlockState(pos).canBeReplaced()) return InteractionResult.FAIL;
        level.setBlock(pos, content.defaultFluidState().createLegacyBlock(), Block.UPDATE_ALL);
        var player = context.getPlayer();
        level.playSound(player, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.gameEvent(player, GameEvent.FLUID_PLACE, pos);
        if (player != null && !player.hasInfiniteMaterials()) player.setItemInHand(context.getHand(), new ItemStack(Items.BUCKET));
        return InteractionResult.SUCCESS;
    }
}
