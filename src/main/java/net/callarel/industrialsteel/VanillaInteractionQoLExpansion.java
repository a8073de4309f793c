/*
 * Registers one block-use callback that tries a chain of right-click extensions in a fixed order.
 * The chain runs shift-click area axe scraping, area honeycomb waxing and area hoe or shovel work,
 * then bare-hand glow berry and column harvesting, reverse tuning, and finally opening a door,
 * gate or trapdoor's partner. Each handler returns PASS when it does not apply, so the first
 * non-PASS result ends the chain and goes back to the event. The area handlers share one nine-cell
 * offset table and a durability budget. Both sides count changes so their results agree, but only
 * the server changes the world.
 */
package net.callarel.industrialsteel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoneycombItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CaveVinesBlock;
import net.minecraft.world.level.block.CaveVinesPlantBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.gameevent.GameEvent;

public final class VanillaInteractionQoLExpansion implements ModInitializer {
    /**
     * Caps each of the two glow-berry walks (down to the bottom, then up) at 128 segments, so a
     * taller vine is only partly scanned.
     */
    private static final int MAX_GLOW_BERRY_SEGMENTS = 128;
    /**
     * Center first, then the four edge neighbours, then the corners; when a budget stops the loop
     * early, the cells nearest the click are changed first, e.g. a budget of 5 with nine valid
     * targets covers the center and its four edge neighbours.
     */
    private static final int[][] AREA_OFFSETS = {{0, 0}, {-1, 0}, {1, 0}, {0, -1}, {0, 1}, {-1, -1}, {1, -1}, {-1, 1}, {1, 1}};
    /**
     * Coarse dirt turns into plain dirt rather than farmland; a block with no entry gets null from
     * get, which the ground-tool handler treats as "leave alone".
     */
    private static final Map<Block, BlockState> HOE_CONVERSIONS = Map.of(
            Blocks.GRASS_BLOCK, Blocks.FARMLAND.defaultBlockState(),
            Blocks.DIRT, Blocks.FARMLAND.defaultBlockState(),
            Blocks.DIRT_PATH, Blocks.FARMLAND.defaultBlockState(),
            Blocks.COARSE_DIRT, Blocks.DIRT.defaultBlockState());
    /**
     * Shovel targets all flatten to a dirt path; the hoe map is picked over this one when a tool
     * carries both tags.
     */
    private static final Map<Block, BlockState> SHOVEL_CONVERSIONS = Map.of(
            Blocks.GRASS_BLOCK, Blocks.DIRT_PATH.defaultBlockState(),
            Blocks.DIRT, Blocks.DIRT_PATH.defaultBlockState(),
            Blocks.COARSE_DIRT, Blocks.DIRT_PATH.defaultBlockState(),
            Blocks.PODZOL, Blocks.DIRT_PATH.defaultBlockState(),
            Blocks.MYCELIUM, Blocks.DIRT_PATH.defaultBlockState());

    @Override
    public void onInitialize() {
        // The event fires once per hand, and the area handlers read the main-hand item directly;
        // handling only the main hand keeps one click from acting twice.
        UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
            if (hand != InteractionHand.MAIN_HAND) {
                return InteractionResult.PASS;
            }

            InteractionResult copperScrape = useAreaCopperScraping(player, level, hit.getBlockPos(), hit.getDirection());
            if (copperScrape != InteractionResult.PASS) {
                return copperScrape;
            }

            InteractionResult waxing = useAreaWaxing(player, level, hit.getBlockPos(), hit.getDirection());
            if (waxing != InteractionResult.PASS) {
                return waxing;
            }

            InteractionResult groundTool = useAreaGroundTool(player, level, hand, hit.getBlockPos(), hit.getDirection());
            if (groundTool != InteractionResult.PASS) {
                return groundTool;
            }

            // The remaining features are bare-hand only, so holding any item skips harvesting,
            // tuning and pairing and leaves the click to normal handling.
            if (!player.getItemInHand(hand).isEmpty()) {
                return InteractionResult.PASS;
            }

            BlockPos pos = hit.getBlockPos();
            BlockState state = level.getBlockState(pos);

            InteractionResult glowBerries = harvestGlowBerryColumn(player, level, pos, state, hit.getDirection());
            if (glowBerries != InteractionResult.PASS) {
                return glowBerries;
            }

            InteractionResult harvest = harvestColumn(player, level, pos, state, hit.getDirection());
            if (harvest != InteractionResult.PASS) {
                return harvest;
            }

            InteractionResult reverseTune = reverseTune(player, level, pos, state, hit.getDirection());
            if (reverseTune != InteractionResult.PASS) {
                return reverseTune;
            }

            // Pairing changes only the partner block; the callback still returns PASS below, so
            // normal handling toggles the clicked block itself, and the partner is given the open
            // value that the clicked block is about to take.
            if (!level.isClientSide()) {
                // Doors and trapdoors whose set bare hands cannot open (iron, and the mod's iron-set
                // ones) are excluded: a pair would open while the clicked block stayed shut.
                if (state.getBlock() instanceof DoorBlock door && door.type().canOpenByHand()) {
                    synchronizeDoor(player, level, pos, state, hit.getDirection());
                } else if (state.getBlock() instanceof FenceGateBlock) {
                    synchronizeFenceGate(player, level, pos, state, hit.getDirection());
                } else if (state.getBlock() instanceof TrapDoorBlock && !state.is(Blocks.IRON_TRAPDOOR)
                        && !IndustrialSteelMod.IRON_SET_TRAPDOORS.contains(state.getBlock())) {
                    synchronizeTrapdoor(player, level, pos, state, hit.getDirection());
                }
            }

            return InteractionResult.PASS;
        });
    }

    /**
     * Handles a shift-click with any axe, over the 3x3 patch lying in the plane of the clicked
     * face. For each cell it prefers stripping wax, keeping the block's properties. Otherwise it
     * moves copper back one oxidation stage and skips cells that have neither. Damage and the
     * item-used stat are applied once for the whole patch.
     */
    private static InteractionResult useAreaCopperScraping(Player player, Level level, BlockPos center, Direction face) {
        ItemStack axe = player.getMainHandItem();
        if (!player.isShiftKeyDown() || !axe.is(ItemTags.AXES) || player.isSpectator() || !player.getAbilities().mayBuild) {
            return InteractionResult.PASS;
        }

        // With 3 durability left, at most 3 blocks change even if all nine cells qualify.
        int budget = toolActionBudget(player, axe);
        int changed = 0;
        BlockPos waxSoundPos = null;
        BlockPos scrapeSoundPos = null;

        for (int[] offset : AREA_OFFSETS) {
            if (changed >= budget) {
                break;
            }

            BlockPos pos = offsetInFace(center, face, offset[0], offset[1]);
            BlockState original = level.getBlockState(pos);
            Block unwaxedBlock = HoneycombItem.WAX_OFF_BY_BLOCK.get().get(original.getBlock());
            BlockState replacement;
            boolean removedWax;
            if (unwaxedBlock != null) {
                replacement = unwaxedBlock.withPropertiesOf(original);
                removedWax = true;
            } else {
                Optional<BlockState> previous = WeatheringCopper.getPrevious(original);
                if (previous.isEmpty()) {
                    continue;
                }
                replacement = previous.get();
                removedWax = false;
            }

            // The client also counts accepted cells, so it returns SUCCESS in step with the server
            // without changing any blocks itself.
            if (player.mayUseItemAt(pos, face, axe)) {
                changed++;
                if (!level.isClientSide()) {
                    level.setBlock(pos, replacement, Block.UPDATE_ALL);
                    level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, replacement));
                    // 3004: wax-off particles, 3005: scrape particles
                    level.levelEvent(player, removedWax ? 3004 : 3005, pos, 0);
                    if (player instanceof ServerPlayer serverPlayer) {
                        CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(serverPlayer, pos, axe);
                    }
                    if (removedWax) {
                        // Only the last position of each kind is kept, so at most one wax-off and
                        // one scrape sound play per click.
                        waxSoundPos = pos;
                    } else {
                        scrapeSoundPos = pos;
                    }
                }
            }
        }

        if (changed == 0) {
            return InteractionResult.PASS;
        }

        if (!level.isClientSide()) {
            player.awardStat(Stats.ITEM_USED.get(axe.getItem()));
            if (!player.getAbilities().instabuild) {
                // Damage equals the number of blocks changed, one point per block.
                axe.hurtAndBreak(changed, player, InteractionHand.MAIN_HAND);
            }
            if (waxSoundPos != null) {
                level.playSound(null, waxSoundPos, SoundEvents.AXE_WAX_OFF, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            if (scrapeSoundPos != null) {
                level.playSound(null, scrapeSoundPos, SoundEvents.AXE_SCRAPE, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * Shift-click with honeycomb waxes every waxable block in the face-plane patch, using one
     * honeycomb per block. The stack size limits the count, except in creative mode where nothing
     * is used up.
     */
    private static InteractionResult useAreaWaxing(Player player, Level level, BlockPos center, Direction face) {
        ItemStack honeycomb = player.getMainHandItem();
        if (!player.isShiftKeyDown() || !honeycomb.is(Items.HONEYCOMB) || player.isSpectator() || !player.getAbilities().mayBuild) {
            return InteractionResult.PASS;
        }

        // With 4 honeycombs and nine waxable cells, four blocks are waxed and the stack shrinks by
        // 4 to empty.
        int available = player.getAbilities().instabuild ? Integer.MAX_VALUE : honeycomb.getCount();
        int changed = 0;
        // Starts at the center so the sound has a position even before any cell changes; on the
        // server it ends at the last waxed block.
        BlockPos soundPos = center;
        for (int[] offset : AREA_OFFSETS) {
            if (changed >= available) {
                break;
            }

            BlockPos pos = offsetInFace(center, face, offset[0], offset[1]);
            BlockState original = level.getBlockState(pos);
            Optional<BlockState> waxed = HoneycombItem.getWaxed(original);
            if (waxed.isEmpty() || !player.mayUseItemAt(pos, face, honeycomb)) {
                continue;
            }

            changed++;
            if (!level.isClientSide()) {
                BlockState replacement = waxed.get();
                level.setBlock(pos, replacement, Block.UPDATE_ALL);
                level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, replacement));
                // 3003: wax-on particles
                level.levelEvent(player, 3003, pos, 0);
                if (player instanceof ServerPlayer serverPlayer) {
                    CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(serverPlayer, pos, honeycomb);
                }
                soundPos = pos;
            }
        }

        if (changed == 0) {
            return InteractionResult.PASS;
        }

        if (!level.isClientSide()) {
            if (!player.getAbilities().instabuild) {
                honeycomb.shrink(changed);
            }
            player.awardStat(Stats.ITEM_USED.get(Items.HONEYCOMB));
            level.playSound(null, soundPos, SoundEvents.HONEYCOMB_WAX_ON, SoundSource.BLOCKS, 1.0F, 1.0F);
        }

        return InteractionResult.SUCCESS;
    }

    // Maps a 2D offset onto the plane of the clicked face.
    private static BlockPos offsetInFace(BlockPos center, Direction face, int horizontal, int vertical) {
        // Clicking an east or west face at (10, 64, 5) with offset {1, 0} gives (10, 64, 6); the
        // offset table is symmetric, so the orientation within the plane only changes which cells
        // come first under a budget.
        return switch (face.getAxis()) {
            case Y -> center.offset(horizontal, 0, vertical);
            case Z -> center.offset(horizontal, vertical, 0);
            case X -> center.offset(0, vertical, horizontal);
        };
    }

    /**
     * Works only on a shift-click on a top face. It lays the patch flat around the clicked block
     * whatever the face orientation, and converts each mapped block that has air directly above
     * it. One till or flatten sound plays at the center, and the tool takes one damage per
     * converted block.
     */
    private static InteractionResult useAreaGroundTool(Player player, Level level, InteractionHand hand, BlockPos center, Direction face) {
        ItemStack tool = player.getItemInHand(hand);
        boolean hoe = tool.is(ItemTags.HOES);
        boolean shovel = tool.is(ItemTags.SHOVELS);
        if (!player.isShiftKeyDown() || face != Direction.UP || (!hoe && !shovel) || player.isSpectator() || !player.getAbilities().mayBuild) {
            return InteractionResult.PASS;
        }

        Map<Block, BlockState> conversions = hoe ? HOE_CONVERSIONS : SHOVEL_CONVERSIONS;
        int budget = toolActionBudget(player, tool);
        int changed = 0;
        for (int[] offset : AREA_OFFSETS) {
            if (changed >= budget) {
                break;
            }

            BlockPos pos = center.offset(offset[0], 0, offset[1]);
            BlockState replacement = conversions.get(level.getBlockState(pos).getBlock());
            // The block above must be air, so covered ground in the patch is skipped and does not
            // use any of the budget.
            if (replacement == null || !level.getBlockState(pos.above()).isAir() || !player.mayUseItemAt(pos, face, tool)) {
                continue;
            }

            changed++;
            if (!level.isClientSide()) {
                level.setBlock(pos, replacement, Block.UPDATE_ALL);
            }
        }

        if (changed == 0) {
            return InteractionResult.PASS;
        }

        if (!level.isClientSide()) {
            level.playSound(null, center,
                    hoe ? SoundEvents.HOE_TILL : SoundEvents.SHOVEL_FLATTEN,
                    SoundSource.BLOCKS, 0.8F, 1.0F);
            player.awardStat(Stats.ITEM_USED.get(tool.getItem()));
            if (!player.getAbilities().instabuild) {
                tool.hurtAndBreak(changed, player, hand);
            }
        }

        return InteractionResult.SUCCESS;
    }

    // Limits area actions to the tool's remaining durability.
    private static int toolActionBudget(Player player, ItemStack tool) {
        if (player.getAbilities().instabuild || !tool.isDamageableItem()) {
            return AREA_OFFSETS.length;
        }
        return Math.max(0, tool.getMaxDamage() - tool.getDamageValue());
    }

    /**
     * First walks down from the clicked vine to the lowest connected segment, then back up,
     * collecting each segment that has berries. The server then clears the berries on each
     * collected segment and drops one glow berry item there. A single sound with pitch between 0.8
     * and 1.2 plays at the clicked block.
     */
    private static InteractionResult harvestGlowBerryColumn(
            Player player,
            Level level,
            BlockPos clickedPos,
            BlockState clickedState,
            Direction face) {
        if (!isCaveVine(clickedState)) {
            return InteractionResult.PASS;
        }

        BlockPos bottom = clickedPos;
        for (int step = 0; step < MAX_GLOW_BERRY_SEGMENTS; step++) {
            BlockPos below = bottom.below();
            if (!isCaveVine(level.getBlockState(below))) {
                break;
            }
            bottom = below;
        }

        List<BlockPos> ripe = new ArrayList<>();
        BlockPos cursor = bottom;
        for (int step = 0; step < MAX_GLOW_BERRY_SEGMENTS; step++) {
            BlockState state = level.getBlockState(cursor);
            if (!isCaveVine(state)) {
                break;
            }
            if (state.hasProperty(BlockStateProperties.BERRIES) && state.getValue(BlockStateProperties.BERRIES)) {
                if (!player.mayUseItemAt(cursor, face, ItemStack.EMPTY)) {
                    // One protected berry segment fails the whole action, so nothing is picked and
                    // the chain stops here.
                    return InteractionResult.FAIL;
                }
                ripe.add(cursor.immutable());
            }
            cursor = cursor.above();
        }

        // A vine without ripe berries returns PASS, so the later handlers and normal use still
        // run.
        if (ripe.isEmpty()) {
            return InteractionResult.PASS;
        }

        if (!level.isClientSide()) {
            for (BlockPos pos : ripe) {
                // Reads the state again at removal time and skips segments that no longer carry
                // berries.
                BlockState state = level.getBlockState(pos);
                if (!isCaveVine(state) || !state.hasProperty(BlockStateProperties.BERRIES) || !state.getValue(BlockStateProperties.BERRIES)) {
                    continue;
                }
                level.setBlock(pos, state.setValue(BlockStateProperties.BERRIES, Boolean.FALSE), Block.UPDATE_ALL);
                Block.popResource(level, pos, new ItemStack(Items.GLOW_BERRIES));
            }
            level.playSound(null, clickedPos, SoundEvents.CAVE_VINES_PICK_BERRIES, SoundSource.BLOCKS, 1.0F,
                    0.8F + level.getRandom().nextFloat() * 0.4F);
        }

        return InteractionResult.SUCCESS;
    }

    private static boolean isCaveVine(BlockState state) {
        return state.getBlock() instanceof CaveVinesBlock || state.getBlock() instanceof CaveVinesPlantBlock;
    }

    /**
     * Harvests everything above the root of a sugar cane, cactus or bamboo stack, or a kelp or
     * twisting-vine column. For weeping vines it harvests everything below the root instead. The
     * root is found by walking against the growth direction and is kept so the plant can regrow.
     * Permission is checked on every harvested segment, and also on the root for kelp and vines,
     * since the root gets rewritten; any refusal returns FAIL with nothing broken.
     */
    private static InteractionResult harvestColumn(
            Player player,
            Level level,
            BlockPos clickedPos,
            BlockState clickedState,
            Direction face) {
        Block crop = clickedState.getBlock();
        boolean kelp = crop == Blocks.KELP || crop == Blocks.KELP_PLANT;
        boolean twistingVines = crop == Blocks.TWISTING_VINES || crop == Blocks.TWISTING_VINES_PLANT;
        boolean weepingVines = crop == Blocks.WEEPING_VINES || crop == Blocks.WEEPING_VINES_PLANT;
        boolean growingColumn = kelp || twistingVines || weepingVines;
        if (crop != Blocks.SUGAR_CANE && crop != Blocks.CACTUS && crop != Blocks.BAMBOO && !growingColumn) {
            return InteractionResult.PASS;
        }

        Direction growthDirection = weepingVines ? Direction.DOWN : Direction.UP;
        BlockPos root = clickedPos;
        // Clicking the middle of sugar cane at y 64 to 66 walks down to y 64 as the root; for
        // weeping vines the walk goes up toward the ceiling instead.
        while (isSameColumnCrop(level.getBlockState(root.relative(growthDirection.getOpposite())), crop, kelp, twistingVines, weepingVines)) {
            root = root.relative(growthDirection.getOpposite());
        }

        if (growingColumn && !player.mayUseItemAt(root, face, ItemStack.EMPTY)) {
            return InteractionResult.FAIL;
        }

        List<BlockPos> harvest = new ArrayList<>();
        BlockPos cursor = root.relative(growthDirection);
        while (isSameColumnCrop(level.getBlockState(cursor), crop, kelp, twistingVines, weepingVines)) {
            if (!player.mayUseItemAt(cursor, face, ItemStack.EMPTY)) {
                return InteractionResult.FAIL;
            }
            harvest.add(cursor.immutable());
            cursor = cursor.relative(growthDirection);
        }

        // A column of just the root has nothing to take, so PASS leaves the click to normal
        // handling.
        if (harvest.isEmpty()) {
            return InteractionResult.PASS;
        }

        if (!level.isClientSide()) {
            if (growingColumn) {
                // Breaking the segment above the root drops the rest; the root becomes a growing tip again.
                level.destroyBlock(harvest.get(0), true, player);
                // The root is replaced with the default state of the matching tip block.
                BlockState rootState = kelp
                        ? Blocks.KELP.defaultBlockState()
                        : twistingVines
                                ? Blocks.TWISTING_VINES.defaultBlockState()
                                : Blocks.WEEPING_VINES.defaultBlockState();
                level.setBlock(root, rootState, Block.UPDATE_ALL);
            } else {
                // Goes from the far end back toward the root, so each block broken still sits on
                // the one before it at that moment.
                for (int index = harvest.size() - 1; index >= 0; index--) {
                    level.destroyBlock(harvest.get(index), true, player);
                }
            }
            level.playSound(null, root, SoundEvents.CROP_BREAK, SoundSource.BLOCKS, 0.65F, 1.0F);
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * On a shift-click with an empty hand, steps a note block or repeater backward, the reverse of
     * a normal click. Permission is checked before anything changes, and a refusal returns FAIL.
     * The server writes the new state and gives audible feedback.
     */
    private static InteractionResult reverseTune(
            Player player,
            Level level,
            BlockPos pos,
            BlockState state,
            Direction face) {
        if (!player.isShiftKeyDown()) {
            return InteractionResult.PASS;
        }

        if (!(state.getBlock() instanceof NoteBlock) && !(state.getBlock() instanceof RepeaterBlock)) {
            return InteractionResult.PASS;
        }

        if (!player.mayUseItemAt(pos, face, ItemStack.EMPTY)) {
            return InteractionResult.FAIL;
        }

        if (!level.isClientSide()) {
            if (state.getBlock() instanceof NoteBlock) {
                // Step one note down, wrapping from 0 to 24.
                int note = state.getValue(NoteBlock.NOTE);
                // Note 7 becomes (7 + 24) % 25 = 6; adding 24 instead of subtracting 1 keeps the
                // value non-negative, so 0 becomes 24.
                BlockState tuned = state.setValue(NoteBlock.NOTE, (note + 24) % 25);
                level.setBlock(pos, tuned, Block.UPDATE_ALL);
                // Fires the block event that makes the note block sound its new pitch.
                level.blockEvent(pos, tuned.getBlock(), 0, 0);
            } else {
                int delay = state.getValue(RepeaterBlock.DELAY);
                // The delay stays within 1 to 4: 3 becomes 2 and 1 wraps to 4; the click pitch
                // then follows the new delay, e.g. 0.55 + 2 * 0.1 = 0.75.
                BlockState tuned = state.setValue(RepeaterBlock.DELAY, delay == 1 ? 4 : delay - 1);
                level.setBlock(pos, tuned, Block.UPDATE_ALL);
                level.playSound(null, pos, SoundEvents.WOODEN_BUTTON_CLICK_ON, SoundSource.BLOCKS, 0.3F,
                        0.55F + tuned.getValue(RepeaterBlock.DELAY) * 0.1F);
            }
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Kelp and the two vine types match either their tip block or their body block, so a column
     * made of both counts as one plant; sugar cane, cactus and bamboo must match the clicked block
     * exactly.
     */
    private static boolean isSameColumnCrop(
            BlockState state,
            Block crop,
            boolean kelp,
            boolean twistingVines,
            boolean weepingVines) {
        if (kelp) {
            return state.is(Blocks.KELP) || state.is(Blocks.KELP_PLANT);
        }
        if (twistingVines) {
            return state.is(Blocks.TWISTING_VINES) || state.is(Blocks.TWISTING_VINES_PLANT);
        }
        if (weepingVines) {
            return state.is(Blocks.WEEPING_VINES) || state.is(Blocks.WEEPING_VINES_PLANT);
        }
        return state.is(crop);
    }

    /**
     * Works from the lower half of the clicked door. It looks one block to each side, clockwise
     * first, for a lower half of the same block type that faces the same way with the opposite
     * hinge. Those are the two leaves of a double door. Both halves of both doors must pass the
     * permission check. The first matching side is changed and the search stops.
     */
    private static void synchronizeDoor(
            Player player,
            Level level,
            BlockPos clickedPos,
            BlockState clickedState,
            Direction face) {
        BlockPos lowerPos = clickedState.getValue(DoorBlock.HALF) == DoubleBlockHalf.UPPER
                ? clickedPos.below()
                : clickedPos;
        BlockState lower = level.getBlockState(lowerPos);
        if (!(lower.getBlock() instanceof DoorBlock door) || !door.type().canOpenByHand()) {
            return;
        }
        if (!player.mayUseItemAt(lowerPos, face, ItemStack.EMPTY) || !player.mayUseItemAt(lowerPos.above(), face, ItemStack.EMPTY)) {
            return;
        }

        Direction facing = lower.getValue(DoorBlock.FACING);
        boolean nextOpen = !lower.getValue(DoorBlock.OPEN);
        for (Direction side : new Direction[]{facing.getClockWise(), facing.getCounterClockWise()}) {
            BlockPos pairPos = lowerPos.relative(side);
            BlockState pair = level.getBlockState(pairPos);
            // Two doors side by side with the same hinge swing in the same direction rather than
            // as a pair, so they are not linked.
            if (pair.getBlock() != lower.getBlock()
                    || pair.getValue(DoorBlock.HALF) != DoubleBlockHalf.LOWER
                    || pair.getValue(DoorBlock.FACING) != facing
                    || pair.getValue(DoorBlock.HINGE) == lower.getValue(DoorBlock.HINGE)) {
                continue;
            }

            if (!player.mayUseItemAt(pairPos, face, ItemStack.EMPTY) || !player.mayUseItemAt(pairPos.above(), face, ItemStack.EMPTY)) {
                // A protected partner ends the search silently; the clicked door still toggles
                // normally.
                return;
            }
            level.setBlock(pairPos, pair.setValue(DoorBlock.OPEN, nextOpen), Block.UPDATE_ALL);
            BlockPos upperPos = pairPos.above();
            BlockState upper = level.getBlockState(upperPos);
            // The upper half is written only when it is the same door block, so a lone lower half
            // does not turn some other block open.
            if (upper.getBlock() == lower.getBlock()) {
                level.setBlock(upperPos, upper.setValue(DoorBlock.OPEN, nextOpen), Block.UPDATE_ALL);
            }
            return;
        }
    }

    /**
     * Looks for a gate of the same block directly to either side across the gate's facing. A gate
     * facing north checks east and then west. The partner only needs the same facing axis, so a
     * gate facing south still pairs with it. At most one partner is set.
     */
    private static void synchronizeFenceGate(
            Player player,
            Level level,
            BlockPos pos,
            BlockState state,
            Direction face) {
        Direction facing = state.getValue(FenceGateBlock.FACING);
        boolean nextOpen = !state.getValue(FenceGateBlock.OPEN);
        for (Direction side : new Direction[]{facing.getClockWise(), facing.getCounterClockWise()}) {
            BlockPos pairPos = pos.relative(side);
            BlockState pair = level.getBlockState(pairPos);
            if (pair.getBlock() != state.getBlock() || pair.getValue(FenceGateBlock.FACING).getAxis() != facing.getAxis()) {
                continue;
            }
            if (!player.mayUseItemAt(pairPos, face, ItemStack.EMPTY)) {
                return;
            }
            level.setBlock(pairPos, pair.setValue(FenceGateBlock.OPEN, nextOpen), Block.UPDATE_ALL);
            return;
        }
    }

    /**
     * Trapdoors are paired only when neither is powered, since a powered trapdoor's open state is
     * held by redstone. The partner sits to one side across the facing and must have the same
     * facing and the same top or bottom half, so only trapdoors placed as a matched set move
     * together.
     */
    private static void synchronizeTrapdoor(
            Player player,
            Level level,
            BlockPos pos,
            BlockState state,
            Direction face) {
        if (state.getValue(TrapDoorBlock.POWERED)) {
            return;
        }
        Direction facing = state.getValue(TrapDoorBlock.FACING);
        boolean nextOpen = !state.getValue(TrapDoorBlock.OPEN);
        for (Direction side : new Direction[]{facing.getClockWise(), facing.getCounterClockWise()}) {
            BlockPos pairPos = pos.relative(side);
            BlockState pair = level.getBlockState(pairPos);
            if (pair.getBlock() != state.getBlock()
                    || pair.getValue(TrapDoorBlock.FACING) != facing
                    || pair.getValue(TrapDoorBlock.HALF) != state.getValue(TrapDoorBlock.HALF)
                    || pair.getValue(TrapDoorBlock.POWERED)) {
                continue;
            }
            if (!player.mayUseItemAt(pairPos, face, ItemStack.EMPTY)) {
                return;
            }
            level.setBlock(pairPos, pair.setValue(TrapDoorBlock.OPEN, nextOpen), Block.UPDATE_ALL);
            return;
        }
    }
}
