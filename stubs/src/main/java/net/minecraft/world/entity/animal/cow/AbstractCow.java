// Stand-in of Minecraft's cow base for running the mod here.
package net.minecraft.world.entity.animal.cow;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class AbstractCow extends Animal {
    protected AbstractCow(EntityType<? extends AbstractCow> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes().add(Attributes.MAX_HEALTH, 10.0).add(Attributes.MOVEMENT_SPEED, 0.2F);
    }
    @Override public boolean isFood(ItemStack stack) { return stack.is(Items.WHEAT); }
    @Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        return (AgeableMob) getType().create(level, EntitySpawnReason.BREEDING);
    }
}
