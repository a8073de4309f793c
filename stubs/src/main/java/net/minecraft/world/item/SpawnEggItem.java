// Stand-in of SpawnEggItem for running the mod here.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;
    public SpawnEggItem(Properties properties) {
        super(properties);
        type = properties.spawnEggType;
    }
    /**
     * Unlike vanilla, a clicked spawner is not switched to this entity type; a mob is spawned
     * instead.
     */
    @Override public InteractionResult useOn(UseOnContext context) {
        var pos = new BlockPlaceContext(context).getClickedPos();
        var entity = type.create(context.getLevel(), EntitySpawnReason.SPAWN_ITEM_USE);
        if (entity == null) return InteractionResult.FAIL;
        entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        context.getLevel().addFreshEntity(entity);
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.SUCCESS;
    }
}
