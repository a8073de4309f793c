// Stand-in of EntityType for running the mod here.
package net.minecraft.world.entity;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    private final float height;
    private EntityType(EntityFactory<T> factory, float height) {
        this.factory = factory;
        this.height = height;
    }
    public T create(Level level, EntitySpawnReason reason) {
        var entity = factory.create(this, level);
        if (entity instanceof LivingEntity && DefaultAttributes.getSupplier(this) == null) {
            throw new IllegalStateException("No default attributes registered for entity type " + this);
        }
        return entity;
    }
    public float getHeight() { return height; }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float height = 1.8F;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The category is dropped, and sized below keeps only the height; Minecraft's builder
         * keeps both.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.height = height; return this; }
        /**
         * Ignored here, unlike Minecraft, which keeps the range for tracking the entity.
         */
        public Builder<T> clientTrackingRange(int range) { return this; }
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, height); }
    }
}
