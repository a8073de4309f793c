/*
 * Registers one UseBlockCallback handler that adds two main-hand block interactions: iron ingots
 * repair chipped or damaged anvils, and concrete powder used on a water cauldron becomes matching
 * concrete while draining water. interact picks the case and checks canModify before handing off
 * to repairAnvil or hardenConcrete. Those methods change blocks, items and stats only on the
 * server, while the client just returns SUCCESS. Any other use returns PASS, so normal block
 * handling goes on.
 */
package net.callarel.industrialsteel;

import java.util.List;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public final class WorkshopQoLExpansion implements ModInitializer {
    /**
     * Concrete produced per water level in the cauldron.
     */
    private static final int CONCRETE_BATCH_SIZE = 16;

    @Override
    public void onInitialize() {
        UseBlockCallback.EVENT.register(WorkshopQoLExpansion::interact);
    }

    private static InteractionResult interact(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        // Off-hand events are ignored, so a click is handled here through the main hand only.
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResult.PASS;
        }
        BlockPos pos = hit.getBlockPos();
        BlockState state = level.getBlockState(pos);
        ItemStack held = player.getItemInHand(hand);
        if (held.is(Items.IRON_INGOT) && (state.is(Blocks.CHIPPED_ANVIL) || state.is(Blocks.DAMAGED_ANVIL))) {
            if (!canModify(player, level, pos, hit, held)) {
                // FAIL, not PASS, ends the use when the player may not build or use the item here.
                return InteractionResult.FAIL;
            }
            return repairAnvil(player, level, pos, state, held);
        }
        if (state.is(Blocks.WATER_CAULDRON)) {
            // Powder and concrete are paired by list position: powder at index i hardens into the
            // concrete at index i. Block.byItem gives air for non-block items, which is not in the
            // list, so indexOf returns -1 and the use passes.
            List<Block> powders = Blocks.CONCRETE_POWDER.asList();
            int color = powders.indexOf(Block.byItem(held.getItem()));
            if (color >= 0) {
                if (!canModify(player, level, pos, hit, held)) {
                    return InteractionResult.FAIL;
                }
                return hardenConcrete(player, level, pos, state, held, Blocks.CONCRETE.asList().get(color));
            }
        }
        return InteractionResult.PASS;
    }

    private static boolean canModify(Player player, Level level, BlockPos pos, BlockHitResult hit, ItemStack held) {
        return !player.isSpectator()
                && player.getAbilities().mayBuild
                && level.mayInteract(player, pos)
                && player.mayUseItemAt(pos, hit.getDirection(), held);
    }

    private static InteractionResult repairAnvil(Player player, Level level, BlockPos pos, BlockState state, ItemStack ingots) {
        // Sneaking on a damaged anvil repairs both stages at once for two ingots; a chipped anvil
        // always takes one.
        int repairSteps = player.isShiftKeyDown() && state.is(Blocks.DAMAGED_ANVIL) ? 2 : 1;
        // Since the held stack has at least one ingot, this only triggers for a two-step repair
        // with a single ingot; SUCCESS still ends the click, with a message but no change.
        if (!player.isCreative() && ingots.getCount() < repairSteps) {
            if (!level.isClientSide()) {
                player.sendOverlayMessage(Component.translatableWithFallback(
                        "message.ideas.qol.anvil_needs_ingots",
                        "Need %s iron ingots for a full repair",
                        repairSteps));
            }
            return InteractionResult.SUCCESS;
        }
        // The client stops after the ingot check and leaves the change to the server.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        // Damaged with one step becomes chipped; damaged with two steps, or chipped, becomes a
        // full anvil.
        Block repairedBlock = repairSteps == 2 || state.is(Blocks.CHIPPED_ANVIL) ? Blocks.ANVIL : Blocks.CHIPPED_ANVIL;
        // Keeps the anvil's facing, which defaultBlockState would otherwise reset.
        BlockState repaired = repairedBlock.defaultBlockState().setValue(AnvilBlock.FACING, state.getValue(AnvilBlock.FACING));
        level.setBlock(pos, repaired, Block.UPDATE_NEIGHBORS | Block.UPDATE_CLIENTS);
        if (!player.isCreative()) {
            ingots.shrink(repairSteps);
        }
        // The stat counts ingots per repair step, in creative as well.
        player.awardStat(Stats.ITEM_USED.get(Items.IRON_INGOT), repairSteps);
        level.playSound(null, pos, SoundEvents.ANVIL_USE, SoundSource.BLOCKS, 0.8F, 1.2F);
        if (level instanceof ServerLevel serverLevel) {
            // Eight wax particles per repair step.
            serverLevel.sendParticles(ParticleTypes.WAX_ON, pos.getX() + 0.5D, pos.getY() + 0.8D, pos.getZ() + 0.5D, 8 * repairSteps, 0.35D, 0.2D, 0.35D, 0.02D);
        }
        player.sendOverlayMessage(Component.translatable("message.ideas.qol.anvil_repaired"));
        return InteractionResult.SUCCESS;
    }

    private static InteractionResult hardenConcrete(Player player, Level level, BlockPos pos, BlockState cauldron, ItemStack powder, Block concrete) {
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        int waterLevels = cauldron.getValue(LayeredCauldronBlock.LEVEL);
        // Sneaking processes as many batches as there are water levels; otherwise a single batch.
        int usableLevels = player.isShiftKeyDown() ? waterLevels : 1;
        // With three levels while sneaking and 40 powder held, amount is min(48, 40) = 40.
        int amount = Math.min(CONCRETE_BATCH_SIZE * usableLevels, powder.getCount());
        ItemStack result = new ItemStack(concrete, amount);
        if (!player.isCreative()) {
            powder.shrink(amount);
        }
        // Concrete that doesn't fit in the inventory drops above the cauldron.
        if (!player.getInventory().add(result)) {
            Block.popResource(level, pos.above(), result);
        }

        // Each started batch uses up one water level
        int levelsUsed = Math.max(1, (amount + CONCRETE_BATCH_SIZE - 1) / CONCRETE_BATCH_SIZE);
        for (int index = 0; index < levelsUsed; index++) {
            BlockState current = level.getBlockState(pos);
            // Lowering the last level turns the block into a plain cauldron, so the loop stops
            // there rather than lowering a block that is no longer a water cauldron.
            if (!current.is(Blocks.WATER_CAULDRON)) {
                break;
            }
            LayeredCauldronBlock.lowerFillLevel(current, level, pos);
        }

        player.awardStat(Stats.ITEM_USED.get(concrete.asItem()), amount);
        level.playSound(null, pos, SoundEvents.GENERIC_SPLASH, SoundSource.BLOCKS, 0.8F, 0.9F);
        if (level instanceof ServerLevel serverLevel) {
            // One splash particle per item, capped at 16.
            serverLevel.sendParticles(ParticleTypes.SPLASH, pos.getX() + 0.5D, pos.getY() + 0.9D, pos.getZ() + 0.5D, Math.min(16, amount), 0.3D, 0.12D, 0.3D, 0.03D);
        }
        player.sendOverlayMessage(Component.translatable("message.ideas.qol.concrete_hardened", amount));
        return InteractionResult.SUCCESS;
    }
}
