// Stand-in of SpawnEggItem for running the mod here.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(Item.Properties properties) {
        super(properties);
        this.type = properties.spawnEggType;
    }

    // Spawns its type on the placing position (beside the clicked face unless that block is replaceable).
    @Override public InteractionResult useOn(UseOnContext context) {
        BlockPos pos = new BlockPlaceContext(context).getClickedPos();
        Entity entity = type.create(context.getLevel(), EntitySpawnReason.SPAWN_ITEM_USE);
        if (entity == null) return InteractionResult.FAIL;
        entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        context.getLevel().addFreshEntity(entity);
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.SUCCESS;
    }
}
