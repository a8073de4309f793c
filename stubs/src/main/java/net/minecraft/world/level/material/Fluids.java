// Stand-in of Minecraft's vanilla fluids for running the mod here.
package net.minecraft.world.level.material;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class Fluids {
    public static final Fluid EMPTY = register("empty", new Vanilla(() -> Blocks.AIR, () -> Items.AIR));
    public static final FlowingFluid WATER = register("water", new Vanilla(() -> Blocks.WATER, () -> Items.WATER_BUCKET));
    public static final FlowingFluid LAVA = register("lava", new Vanilla(() -> Blocks.LAVA, () -> Items.LAVA_BUCKET));
    private static <T extends Fluid> T register(String name, T fluid) {
        return Registry.register(BuiltInRegistries.FLUID, Identifier.withDefaultNamespace(name), fluid);
    }
    private static final class Vanilla extends FlowingFluid {
        private final Supplier<Block> block;
        private final Supplier<Item> bucket;
        Vanilla(Supplier<Block> block, Supplier<Item> bucket) {
            this.block = block;
            this.bucket = bucket;
        }
        /**
         * One object serves as both source and flowing fluid here, while Minecraft has separate
         * flowing fluids.
         */
        @Override public Fluid getFlowing() { return this; }
        @Override public Fluid getSource() { return this; }
        @Override public Item getBucket() { return bucket.get(); }
        /**
         * The amount is fixed at a source's 8 here, while Minecraft's flowing states report less.
         */
        @Override public int getAmount(FluidState state) { return 8; }
        @Override protected BlockState createLegacyBlock(FluidState state) { return block.get().defaultBlockState(); }
    }
}
