package net.callarel.industrialsteel;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

/**
 * A mushroom infusion or output. The source, flowing fluid, bucket and liquid block refer to each
 * other, so each is read through a supplier when it is first needed.
 */
public abstract class MushroomFluid extends FlowingFluid {
    /**
     * The suppliers break the construction cycle, since each object needs others not built yet.
     */
    private final Supplier<Fluid> source;
    private final Supplier<Fluid> flowing;
    private final Supplier<Item> bucket;
    private final Supplier<Block> liquid;

    protected MushroomFluid(Supplier<Fluid> source, Supplier<Fluid> flowing, Supplier<Item> bucket, Supplier<Block> liquid) {
        this.source = source;
        this.flowing = flowing;
        this.bucket = bucket;
        this.liquid = liquid;
    }

    /**
     * Each getter calls its supplier every time; nothing is cached.
     */
    @Override public Fluid getSource() { return source.get(); }
    @Override public Fluid getFlowing() { return flowing.get(); }
    @Override public Item getBucket() { return bucket.get(); }

    /**
     * A source is liquid level 0; less fluid means a higher level, as with water.
     */
    @Override protected BlockState createLegacyBlock(FluidState state) {
        // A source (amount 8) gives LEVEL 0, and a flowing state (amount 7) gives LEVEL 1.
        return liquid.get().defaultBlockState().setValue(LiquidBlock.LEVEL, 8 - getAmount(state));
    }

    public static final class Source extends MushroomFluid {
        public Source(Supplier<Fluid> source, Supplier<Fluid> flowing, Supplier<Item> bucket, Supplier<Block> liquid) {
            super(source, flowing, bucket, liquid);
        }

        @Override public int getAmount(FluidState state) { return 8; }
    }

    /**
     * Keeps no levels of its own: every flowing state is the one step below a source.
     */
    public static final class Flowing extends MushroomFluid {
        public Flowing(Supplier<Fluid> source, Supplier<Fluid> flowing, Supplier<Item> bucket, Supplier<Block> liquid) {
            super(source, flowing, bucket, liquid);
        }

        /**
         * Every flowing block is therefore LEVEL 1, and the source-only checks in the drying and
         * crystallizing blocks skip it.
         */
        @Override public int getAmount(FluidState state) { return 7; }
    }
}
