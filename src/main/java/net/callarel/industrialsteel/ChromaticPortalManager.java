package net.callarel.industrialsteel;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Dyes a nether portal, or re-dyes a chromatic one, with a dye bucket.
 */
public final class ChromaticPortalManager {
    /**
     * The largest nether portal is 21 by 21 blocks inside its frame; the fill never goes further.
     */
    private static final int MAX_PORTAL_BLOCKS = 21 * 21;

    private ChromaticPortalManager() {
    }

    /**
     * The content must be a DYE variant (useBlock only sends those), since its palette is looked up
     * by the variant's name.
     */
    public static InteractionResult useDye(Player player, Level level, InteractionHand hand, BlockPos pos,
            MushroomContent content) {
        // Targets that are not portals return PASS, so other uses of the item still apply there.
        if (!isPortal(level.getBlockState(pos))) return InteractionResult.PASS;
        // The client reports success without changing anything. Only the server dyes the portal.
        if (level.isClientSide()) return InteractionResult.SUCCESS;

        // valueOf throws if the variant has no palette constant of the same name.
        BlockState portal = IndustrialSteelMod.portalFor(ChromaticPalette.valueOf(content.variant.name()))
                .defaultBlockState();
        // Every block is found before any is changed, so the fill still sees the whole portal.
        // Neighbours are not notified: a nether portal next to a replaced block would break.
        for (BlockPos part : connectedPortal(level, pos)) {
            level.setBlock(part, portal, Block.UPDATE_CLIENTS);
        }
        if (!player.getAbilities().instabuild) {
            // Creative players keep their filled bucket.
            player.setItemInHand(hand, new ItemStack(Items.BUCKET));
        }
        // A null player sends the sound to everyone nearby, the user included.
        level.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
        return InteractionResult.SUCCESS;
    }

    private static boolean isPortal(BlockState state) {
        return state.is(Blocks.NETHER_PORTAL) || state.getBlock() instanceof ChromaticPortalBlock;
    }

    /**
     * Portal blocks reachable from start through face-adjacent portal blocks, start included.
     */
    private static Set<BlockPos> connectedPortal(Level level, BlockPos start) {
        // Insertion order is breadth-first from start.
        Set<BlockPos> found = new LinkedHashSet<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        // immutable() is used because the caller's position may be a mutable one that gets reused.
        found.add(start.immutable());
        queue.add(start.immutable());
        // The cap of 441 bounds the work. A larger connected mass of portal blocks is only partly
        // dyed.
        while (!queue.isEmpty() && found.size() < MAX_PORTAL_BLOCKS) {
            BlockPos current = queue.poll();
            // All six faces are followed, so either portal axis is filled, and touching portals
            // are filled together.
            for (Direction direction : Direction.values()) {
                BlockPos next = current.relative(direction);
                if (found.size() < MAX_PORTAL_BLOCKS && !found.contains(next) && isPortal(level.getBlockState(next))) {
                    found.add(next);
                    queue.add(next);
                }
            }
        }
        return found;
    }
}
