// Stand-in of Minecraft's vanilla entity types for running the mod here.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.cow.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public final class EntityTypes {
    public static final EntityType<Cow> COW = register("cow", EntityType.Builder.of(Cow::new, MobCategory.CREATURE), 0.9F, 1.4F);
    public static final EntityType<MushroomCow> MOOSHROOM = register("mooshroom",
            EntityType.Builder.of(MushroomCow::new, MobCategory.CREATURE), 0.9F, 1.4F);
    public static final EntityType<Player> PLAYER = register("player", EntityType.Builder.<Player>createNothing(MobCategory.MISC), 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = register("item",
            EntityType.Builder.<ItemEntity>createNothing(MobCategory.MISC), 0.25F, 0.25F);
    static {
        FabricDefaultAttributeRegistry.register(COW, AbstractCow.createAttributes());
        FabricDefaultAttributeRegistry.register(MOOSHROOM, AbstractCow.createAttributes());
    }
    private EntityTypes() {}
    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder, float width, float height) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.sized(width, height).clientTrackingRange(10).build(key));
    }
}
