/*
 * Hooks one block-use callback that turns clicks with certain held items into batch actions. These
 * are planting up to a 3x3 patch of farmland, feeding a composter from a whole stack, hardening
 * concrete powder in a water cauldron, and filling respawn anchors, candles and snow layers in one
 * click. Each branch matches the target block and held item, then answers SUCCESS on the client
 * without changing anything, because the server does the work. On the server it checks mayInteract
 * and mayUseItemAt before it uses up items and rewrites the block. PASS from any branch leaves the
 * click to normal handling.
 */
package net.callarel.industrialsteel;

import java.util.IdentityHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public final class BatchInteractionQoL implements ModInitializer {
    /**
     * Looks up the concrete block for a powder block; createConcreteMap builds it once when the
     * class loads.
     */
    private static final Map<Block, Block> CONCRETE_BY_POWDER = createConcreteMap();
    /**
     * Only these six held items trigger batch planting; each maps to the crop block placed above
     * the farmland.
     */
    private static final Map<Item, Block> CROP_BY_SEED = Map.of(
            Items.WHEAT_SEEDS, Blocks.WHEAT, Items.CARROT, Blocks.CARROTS, Items.POTATO, Blocks.POTATOES,
            Items.BEETROOT_SEEDS, Blocks.BEETROOTS, Items.TORCHFLOWER_SEEDS, Blocks.TORCHFLOWER_CROP,
            Items.PITCHER_POD, Blocks.PITCHER_CROP);
    /**
     * These are x,z offsets from the clicked farmland: the centre first, then the four sides, then
     * the corners. With fewer items than nine, the nearest spots fill first, so three seeds plant
     * the centre, +x and -x.
     */
    private static final int[][] PLANTING_OFFSETS = {{0,0},{1,0},{-1,0},{0,1},{0,-1},{1,1},{1,-1},{-1,1},{-1,-1}};

    @Override public void onInitialize() {
        // The callback fires on both the client and the server, so interact branches on
        // isClientSide itself.
        UseBlockCallback.EVENT.register(BatchInteractionQoL::interact);
    }

    private static InteractionResult interact(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        // Only the main hand is handled, so an off-hand use cannot repeat a batch. Spectators and
        // empty hands fall through to normal handling.
        if (hand != InteractionHand.MAIN_HAND || player.isSpectator()) return InteractionResult.PASS;
        BlockState state = level.getBlockState(hit.getBlockPos());
        ItemStack held = player.getItemInHand(hand);
        if (held.isEmpty()) return InteractionResult.PASS;

        Block crop = CROP_BY_SEED.get(held.getItem());
        // Batch planting needs sneaking, a click on the top face, and a farmland target.
        if (crop != null && player.isShiftKeyDown() && hit.getDirection() == Direction.UP && state.is(Blocks.FARMLAND)) {
            if (level.isClientSide()) return InteractionResult.SUCCESS;
            // In creative, available never drops and held never shrinks, so the loop tries all
            // nine spots.
            int available = player.isCreative() ? Integer.MAX_VALUE : held.getCount();
            int planted = 0;
            // The item is captured before the loop because the stack may empty after the last
            // shrink.
            Item usedItem = held.getItem();
            for (int[] offset : PLANTING_OFFSETS) {
                if (available <= 0) break;
                BlockPos farmland = hit.getBlockPos().offset(offset[0], 0, offset[1]);
                BlockPos plantingPos = farmland.above();
                // Each spot needs farmland below, air above, and permission for both the position
                // and the item. Occupied or protected spots are skipped without spending a seed.
                if (level.getBlockState(farmland).is(Blocks.FARMLAND)
                        && level.getBlockState(plantingPos).isAir()
                        && level.mayInteract(player, plantingPos)
                        && player.mayUseItemAt(plantingPos, Direction.UP, held)) {
                    level.setBlock(plantingPos, crop.defaultBlockState(), Block.UPDATE_ALL);
                    if (!player.isCreative()) { held.shrink(1); available--; }
                    planted++;
                }
            }
            if (planted > 0) {
                player.awardStat(Stats.ITEM_USED.get(usedItem), planted);
                level.playSound(null, hit.getBlockPos().above(), SoundEvents.CROP_PLANTED, SoundSource.BLOCKS,
                        0.75F, 0.95F + planted * 0.01F);
                player.sendOverlayMessage(Component.translatable("message.ideas.batch_plant", planted));
                return InteractionResult.SUCCESS;
            }
            // If no spot qualified, for example because every spot already holds a crop, the click
            // passes on to normal handling.
            return InteractionResult.PASS;
        }

        // This branch needs sneaking, a compostable held item, and a composter whose level is
        // below 7.
        if (player.isShiftKeyDown() && state.is(Blocks.COMPOSTER)
                && ComposterBlock.COMPOSTABLES.containsKey(held.getItem())
                && state.getValue(ComposterBlock.LEVEL) < 7) {
            if (level.isClientSide()) return InteractionResult.SUCCESS;
            // A non-client level that is not a ServerLevel cannot be passed to insertItem, so the
            // click fails.
            if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.FAIL;
            if (!level.mayInteract(player, hit.getBlockPos())
                    || !player.mayUseItemAt(hit.getBlockPos(), hit.getDirection(), held)) return InteractionResult.FAIL;
            // The loop is capped by the stack count and stops once the level reaches 7. Every pass
            // uses up one item even when insertItem leaves the state unchanged, and the effect
            // data records that case as 0.
            int attempts = held.getCount();
            int consumed = 0;
            Item usedItem = held.getItem();
            BlockState current = state;
            while (consumed < attempts && current.getValue(ComposterBlock.LEVEL) < 7) {
                BlockState before = current;
                // insertItem gets a one-item copy, so it never touches the player's stack; consume
                // on the next line handles removal.
                current = ComposterBlock.insertItem(player, current, serverLevel, held.copyWithCount(1), hit.getBlockPos());
                held.consume(1, player);
                // Composter fill effect; data 1 when the level went up
                level.levelEvent(1500, hit.getBlockPos(), current == before ? 0 : 1);
                consumed++;
            }
            // The statistic counts every item fed in, including those that did not raise the
            // level.
            player.awardStat(Stats.ITEM_USED.get(usedItem), consumed);
            return InteractionResult.SUCCESS;
        }

        // The remaining branches all need a held block item, whose block decides the match.
        if (held.getItem() instanceof BlockItem blockItem) {
            Block concrete = CONCRETE_BY_POWDER.get(blockItem.getBlock());
            // Unlike the other branches, this one works without sneaking and then converts a
            // single powder.
            if (concrete != null && state.is(Blocks.WATER_CAULDRON)) {
                int water = state.getValue(LayeredCauldronBlock.LEVEL);
                // Sneaking converts as many as both water and stack allow: 3 water levels with 64
                // powder gives 3, and 2 levels with 1 powder gives 1.
                int amount = player.isShiftKeyDown() ? Math.min(water, held.getCount()) : 1;
                if (amount <= 0) return InteractionResult.PASS;
                if (!level.isClientSide()) {
                    if (!level.mayInteract(player, hit.getBlockPos())
                            || !player.mayUseItemAt(hit.getBlockPos(), hit.getDirection(), held)) return InteractionResult.FAIL;
                    // Creative players keep their powder but still receive the concrete.
                    if (!player.isCreative()) held.shrink(amount);
                    giveOrDrop(player, new ItemStack(concrete, amount));
                    // Using all the water turns the block into an empty cauldron; otherwise the
                    // level drops, so 3 water with 2 powder leaves level 1.
                    BlockState next = water == amount
                            ? Blocks.CAULDRON.defaultBlockState()
                            : state.setValue(LayeredCauldronBlock.LEVEL, water - amount);
                    level.setBlock(hit.getBlockPos(), next, Block.UPDATE_ALL);
                    level.playSound(null, hit.getBlockPos(), SoundEvents.GENERIC_SPLASH, SoundSource.BLOCKS,
                            0.7F, 1.05F);
                    if (level instanceof ServerLevel serverLevel) {
                        // Particle count grows with the batch: 5 + 3·amount, so 14 splashes for 3
                        // conversions.
                        serverLevel.sendParticles(ParticleTypes.SPLASH, hit.getLocation().x, hit.getLocation().y,
                                hit.getLocation().z, 5 + amount * 3, 0.25D, 0.15D, 0.25D, 0.04D);
                    }
                }
                return InteractionResult.SUCCESS;
            }

            if (player.isShiftKeyDown() && state.is(Blocks.RESPAWN_ANCHOR) && held.is(Items.GLOWSTONE)) {
                int charge = state.getValue(RespawnAnchorBlock.CHARGE);
                // At the full charge of 4 there is nothing to add, so the click passes on.
                if (charge >= 4) return InteractionResult.PASS;
                // The charge gets only what is missing, limited by the stack: charge 1 with 10
                // glowstone adds 3.
                int amount = Math.min(4 - charge, held.getCount());
                if (!level.isClientSide()) {
                    if (!level.mayInteract(player, hit.getBlockPos())
                            || !player.mayUseItemAt(hit.getBlockPos(), hit.getDirection(), held)) return InteractionResult.FAIL;
                    if (!player.isCreative()) held.shrink(amount);
                    level.setBlock(hit.getBlockPos(), state.setValue(RespawnAnchorBlock.CHARGE, charge + amount),
                            Block.UPDATE_ALL);
                    level.playSound(null, hit.getBlockPos(), SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.BLOCKS,
                            1.0F, 0.95F + amount * 0.04F);
                }
                return InteractionResult.SUCCESS;
            }

            // The held item must place exactly the candle block clicked, so a different candle
            // block does not match.
            if (player.isShiftKeyDown() && state.getBlock() instanceof CandleBlock
                    && blockItem.getBlock() == state.getBlock()) {
                int candles = state.getValue(CandleBlock.CANDLES);
                // A block holds at most 4 candles; 2 candles with 5 held adds 2, and a full block
                // gives 0 and passes.
                int amount = Math.min(4 - candles, held.getCount());
                if (amount <= 0) return InteractionResult.PASS;
                if (!level.isClientSide()) {
                    if (!level.mayInteract(player, hit.getBlockPos())
                            || !player.mayUseItemAt(hit.getBlockPos(), hit.getDirection(), held)) return InteractionResult.FAIL;
                    if (!player.isCreative()) held.shrink(amount);
                    level.setBlock(hit.getBlockPos(), state.setValue(CandleBlock.CANDLES, candles + amount),
                            Block.UPDATE_ALL);
                    level.playSound(null, hit.getBlockPos(), SoundEvents.CANDLE_PLACE, SoundSource.BLOCKS,
                            0.7F, 0.95F + amount * 0.03F);
                }
                return InteractionResult.SUCCESS;
            }

            // Only a snow-layer item on a snow-layer block matches.
            if (player.isShiftKeyDown() && state.is(Blocks.SNOW) && blockItem.getBlock() == Blocks.SNOW) {
                int layers = state.getValue(SnowLayerBlock.LAYERS);
                // The block holds at most 8 layers; 5 layers with 10 held adds 3.
                int amount = Math.min(8 - layers, held.getCount());
                if (amount <= 0) return InteractionResult.PASS;
                if (!level.isClientSide()) {
                    if (!level.mayInteract(player, hit.getBlockPos())
                            || !player.mayUseItemAt(hit.getBlockPos(), hit.getDirection(), held)) return InteractionResult.FAIL;
                    if (!player.isCreative()) held.shrink(amount);
                    level.setBlock(hit.getBlockPos(), state.setValue(SnowLayerBlock.LAYERS, layers + amount),
                            Block.UPDATE_ALL);
                    level.playSound(null, hit.getBlockPos(), SoundEvents.SNOW_PLACE, SoundSource.BLOCKS,
                            0.8F, 0.95F + amount * 0.015F);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    private static void giveOrDrop(Player player, ItemStack result) {
        // When the inventory cannot take the result, the stack is dropped at the player instead of
        // being lost.
        if (!player.getInventory().add(result)) player.drop(result, false);
    }

    private static Map<Block, Block> createConcreteMap() {
        // One entry per dye color pairs each powder with the concrete of the same color;
        // Map.copyOf then makes the stored map unmodifiable.
        Map<Block, Block> result = new IdentityHashMap<>();
        for (var color : DyeColor.VALUES) {
            result.put(Blocks.CONCRETE_POWDER.pick(color), Blocks.CONCRETE.pick(color));
        }
        return Map.copyOf(result);
    }
}
