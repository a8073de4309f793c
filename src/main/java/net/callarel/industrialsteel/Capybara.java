/*
 * Defines a breedable animal entity with its own attributes, spawn check, food test and offspring
 * rule. Its spawn check reads only the block under the spawn position. Its food test goes by the
 * item's class, and its offspring comes from the registered IndustrialSteelMod.CAPYBARA type.
 */
package net.callarel.industrialsteel;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A calm wetland animal that eats wetland forage bundles.
 */
public final class Capybara extends Animal {
    public Capybara(EntityType<? extends Capybara> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from the shared animal defaults and overrides only maximum health, 14 (seven hearts),
     * and movement speed, 0.2.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 14.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.2D);
    }

    /**
     * Capybaras spawn only on grass or mud.
     */
    public static boolean checkSpawnRules(EntityType<Capybara> type, LevelAccessor level, EntitySpawnReason reason,
            BlockPos pos, RandomSource random) {
        // pos is the spawn position, so the block checked is the one the animal would stand on;
        // the reason and random source never change the answer.
        BlockState below = level.getBlockState(pos.below());
        return below.is(Blocks.GRASS_BLOCK) || below.is(Blocks.MUD);
    }

    @Override public boolean isFood(ItemStack stack) {
        // An instanceof test, so any subclass of the bundle item also counts as food.
        return stack.getItem() instanceof WetlandForageBundleItem;
    }

    @Override public Capybara getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // The partner is not consulted, so it never shapes the offspring; the new entity is made
        // from the registered type with the BREEDING reason.
        return IndustrialSteelMod.CAPYBARA.create(level, EntitySpawnReason.BREEDING);
    }
}
