/*
 * Extends the layered cauldron with an OUTPUT flag that chooses which of two bucket items a full
 * cauldron yields. Both bucket items are read through suppliers only when a bucket is filled.
 * Empty buckets used on a level-3 cauldron are handled here; any other item or fill level goes to
 * the inherited handling with the shared interaction map.
 */
package net.callarel.industrialsteel;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A cauldron of one variant's infusion, or of its output when OUTPUT is set. Filling is done by
 * IndustrialSteelMod.useBlock; this block only hands a full cauldron back out as a bucket.
 */
public final class ColoredCauldronBlock extends LayeredCauldronBlock {
    /**
     * False by default, so a cauldron holds the infusion until something sets OUTPUT to true.
     */
    public static final BooleanProperty OUTPUT = BooleanProperty.create("output");
    /**
     * Shared and empty: rain does not fill these and no vanilla cauldron rule applies to them.
     */
    private static final CauldronInteraction.InteractionMap INTERACTIONS = CauldronInteraction.newInteractionMap("ideas_colored");

    private final Supplier<Item> infusionBucket;
    private final Supplier<Item> outputBucket;

    public ColoredCauldronBlock(Supplier<Item> infusionBucket, Supplier<Item> outputBucket, BlockBehaviour.Properties properties) {
        super(Biome.Precipitation.NONE, INTERACTIONS, properties);
        this.infusionBucket = infusionBucket;
        this.outputBucket = outputBucket;
        registerDefaultState(defaultBlockState().setValue(OUTPUT, false));
    }

    /**
     * Calling super first keeps the inherited LEVEL property; without it the LEVEL reads in
     * useItemOn would fail.
     */
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(OUTPUT);
    }

    /**
     * An empty bucket takes a full cauldron's contents and leaves a plain empty cauldron.
     */
    @Override protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
            Player player, InteractionHand hand, BlockHitResult hit) {
        // Only an empty bucket on a cauldron at the top level, 3, is taken here; a level-2
        // cauldron or any other item falls through to the superclass.
        if (!stack.is(Items.BUCKET) || state.getValue(LEVEL) != 3) {
            return super.useItemOn(stack, state, level, pos, player, hand, hit);
        }
        // The client only reports success so the hand swings; the server picks the bucket, e.g.
        // OUTPUT true yields outputBucket, and swaps in a plain vanilla cauldron, which drops both
        // OUTPUT and the level.
        if (!level.isClientSide()) {
            Item filled = state.getValue(OUTPUT) ? outputBucket.get() : infusionBucket.get();
            // createFilledResult takes one bucket from the stack and, when the stack held more,
            // keeps the rest and gives the filled bucket separately; in creative the empty bucket
            // stays.
            player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, new ItemStack(filled)));
            level.setBlockAndUpdate(pos, Blocks.CAULDRON.defaultBlockState());
            level.playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.gameEvent(null, GameEvent.FLUID_PICKUP, pos);
        }
        return InteractionResult.SUCCESS;
    }
}
