package net.callarel.industrialsteel;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;

/**
 * Everything registered for one variant. IndustrialSteelMod.registerMushroom fills the fields in
 * order; until it returns, the later ones are still null.
 */
public final class MushroomContent {
    public final MushroomVariant variant;
    /**
     * Public and mutable so registerMushroom can fill each field in turn.
     */
    public Block mushroom;
    /**
     * The cap a mooshroom of this variant wears; the placeable mushroom for all but roselume.
     */
    public Block entityMushroom;
    public Item dried;
    public Item powder;
    public Fluid infusionSource;
    public Fluid infusionFlowing;
    public LiquidBlock infusion;
    public Item infusionBucket;
    public Item infusionBottle;
    public ColoredCauldronBlock cauldron;
    public Fluid outputSource;
    public Fluid outputFlowing;
    public LiquidBlock outputLiquid;
    public Item outputBucket;
    public EntityType<VariantMooshroom> mooshroom;
    public SimpleParticleType torchParticle;
    public Block torch;

    /**
     * Only variant is set here; every other field stays null until registerMushroom assigns it.
     */
    public MushroomContent(MushroomVariant variant) {
        this.variant = variant;
    }
}
