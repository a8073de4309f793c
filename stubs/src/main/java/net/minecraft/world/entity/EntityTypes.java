// Stand-in of Minecraft's vanilla entity types for running the mod here.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.cow.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;

public class EntityTypes {
    public static final EntityType<Cow> COW = register("cow", Cow::new, MobCategory.CREATURE, 0.9F, 1.4F);
    public static final EntityType<MushroomCow> MOOSHROOM = register("mooshroom", MushroomCow::new, MobCategory.CREATURE, 0.9F, 1.4F);
    public static final EntityType<Player> PLAYER = register("player", (type, level) -> null, MobCategory.MISC, 0.6F, 1.8F);
    /**
     * The factory gives null, so create makes no item entity here, unlike Minecraft, which builds
     * an ItemEntity.
     */
    public static final EntityType<ItemEntity> ITEM = register("item", (type, level) -> null, MobCategory.MISC, 0.25F, 0.25F);
    static {
        FabricDefaultAttributeRegistry.register(COW, AbstractCow.createAttributes());
        FabricDefaultAttributeRegistry.register(MOOSHROOM, AbstractCow.createAttributes());
    }
    private static <T extends Entity> EntityType<T> register(String name, EntityType.EntityFactory<T> factory, MobCategory category,
            float width, float height) {
        var key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key,
                EntityType.Builder.of(factory, category).sized(width, height).build(key));
    }
}
