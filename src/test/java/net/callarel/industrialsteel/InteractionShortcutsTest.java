/*
 * Drives the interaction shortcuts through TestWorld the way a player would: each test builds
 * blocks at a fresh position, calls use with a player, a held stack, a target and a clicked face,
 * then checks the block states, the stack counts, the drops and the overlay messages that follow.
 * The fill3x3 and count3x3 helpers set up and measure the horizontal 3x3 square that the area
 * shortcuts work on. The sneaking helper gives a player with shift held, which is what separates
 * the area and top-up shortcuts from single clicks. Stacks are built here and read back after use,
 * so any consumption or damage shows on the same objects.
 */
package net.callarel.industrialsteel;

import static net.callarel.industrialsteel.TestWorld.freshPos;
import static net.callarel.industrialsteel.TestWorld.level;
import static net.callarel.industrialsteel.TestWorld.player;
import static net.callarel.industrialsteel.TestWorld.takeDrops;
import static net.callarel.industrialsteel.TestWorld.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import org.junit.jupiter.api.Test;

/** The shortcuts of VanillaInteractionQoLExpansion, BatchInteractionQoL and WorkshopQoLExpansion, clicked as a player. */
class InteractionShortcutsTest {
    /**
     * Sets all nine blocks of the square, x and z from -1 to 1 at the centre's height, to the
     * block's default state. Blocks above and below are left alone.
     */
    private static void fill3x3(BlockPos center, Block block) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                level().setBlockAndUpdate(center.offset(x, 0, z), block.defaultBlockState());
            }
        }
    }

    /**
     * Counts how many of the same nine positions currently hold the block, so the result is always
     * between 0 and 9. Other blocks and other states of the same block are not told apart from
     * each other.
     */
    private static int count3x3(BlockPos center, Block block) {
        int count = 0;
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (level().getBlockState(center.offset(x, 0, z)).is(block)) count++;
            }
        }
        return count;
    }

    /**
     * The player comes from TestWorld in the given mode with the shift key pressed, so a test can
     * pick survival for budget checks or creative for unlimited use.
     */
    private static ServerPlayer sneaking(GameType mode) {
        ServerPlayer player = player(mode);
        player.setShiftKeyDown(true);
        return player;
    }

    @Test
    void sneakingAxeScrapesAndUnwaxesCopperWithinDurability() {
        BlockPos center = freshPos();
        fill3x3(center, Blocks.EXPOSED_CUT_COPPER);
        level().setBlockAndUpdate(center, Blocks.WAXED_CUT_COPPER.defaultBlockState());
        ItemStack axe = new ItemStack(Items.IRON_AXE);
        // Leaves exactly five points of durability. With nine copper blocks in reach, only five
        // can be worked before the axe breaks, and the centre and the four edge blocks are the
        // ones the assertions count.
        axe.setDamageValue(axe.getMaxDamage() - 5);
        assertEquals(InteractionResult.SUCCESS, use(sneaking(GameType.SURVIVAL), axe, center, Direction.UP));
        // The waxed centre loses its wax, the four edges step back; the corners are out of budget.
        assertEquals(5, count3x3(center, Blocks.CUT_COPPER));
        assertEquals(4, count3x3(center, Blocks.EXPOSED_CUT_COPPER));
        assertTrue(axe.isEmpty(), "five uses of five left break the axe");

        BlockPos plain = freshPos();
        level().setBlockAndUpdate(plain, Blocks.STONE.defaultBlockState());
        // Stone has no wax or oxidation to remove, so the shortcut does nothing and hands the
        // click back with PASS.
        assertEquals(InteractionResult.PASS, use(sneaking(GameType.SURVIVAL), new ItemStack(Items.IRON_AXE), plain, Direction.UP));
    }

    @Test
    void sneakingHoneycombWaxesOneBlockPerComb() {
        BlockPos center = freshPos();
        fill3x3(center, Blocks.CUT_COPPER);
        ItemStack combs = new ItemStack(Items.HONEYCOMB, 5);
        // Five combs against nine copper blocks: one comb per block limits the result to five
        // waxed blocks and empties the stack.
        assertEquals(InteractionResult.SUCCESS, use(sneaking(GameType.SURVIVAL), combs, center, Direction.UP));
        assertEquals(5, count3x3(center, Blocks.WAXED_CUT_COPPER));
        assertTrue(combs.isEmpty());

        BlockPos creative = freshPos();
        fill3x3(creative, Blocks.CUT_COPPER);
        ItemStack kept = new ItemStack(Items.HONEYCOMB, 2);
        // In creative the stack is neither limited nor used up, so all nine blocks get waxed and
        // the count stays at 2.
        use(sneaking(GameType.CREATIVE), kept, creative, Direction.UP);
        assertEquals(9, count3x3(creative, Blocks.WAXED_CUT_COPPER));
        assertEquals(2, kept.getCount());
    }

    @Test
    void sneakingHoeTillsAndShovelFlattensOnlyUnderAir() {
        BlockPos center = freshPos();
        fill3x3(center, Blocks.DIRT);
        // The stone sits above the corner at (1, 0, 1), so that dirt is not under air and is
        // skipped. That leaves 8 farmland blocks and 8 points of hoe damage, one per tilled block.
        level().setBlockAndUpdate(center.offset(1, 1, 1), Blocks.STONE.defaultBlockState());
        ItemStack hoe = new ItemStack(Items.IRON_HOE);
        assertEquals(InteractionResult.SUCCESS, use(sneaking(GameType.SURVIVAL), hoe, center, Direction.UP));
        assertEquals(8, count3x3(center, Blocks.FARMLAND));
        assertTrue(level().getBlockState(center.offset(1, 0, 1)).is(Blocks.DIRT));
        assertEquals(8, hoe.getDamageValue());

        BlockPos grass = freshPos();
        fill3x3(grass, Blocks.GRASS_BLOCK);
        // A side face does not trigger flattening; only the top face, used next, turns all nine
        // grass blocks into paths.
        assertEquals(InteractionResult.PASS, use(sneaking(GameType.SURVIVAL), new ItemStack(Items.IRON_SHOVEL), grass, Direction.NORTH));
        use(sneaking(GameType.SURVIVAL), new ItemStack(Items.IRON_SHOVEL), grass, Direction.UP);
        assertEquals(9, count3x3(grass, Blocks.DIRT_PATH));
    }

    @Test
    void emptyHandPicksEveryRipeCaveVineSegment() {
        BlockPos top = freshPos();
        BlockState plant = Blocks.CAVE_VINES_PLANT.defaultBlockState();
        // The stone above anchors the vine column. The click lands on the middle segment, which
        // has no berries, yet both ripe segments above and below it get picked.
        level().setBlockAndUpdate(top.above(), Blocks.STONE.defaultBlockState());
        level().setBlockAndUpdate(top, plant.setValue(BlockStateProperties.BERRIES, true));
        level().setBlockAndUpdate(top.below(), plant.setValue(BlockStateProperties.BERRIES, false));
        level().setBlockAndUpdate(top.below(2), Blocks.CAVE_VINES.defaultBlockState().setValue(BlockStateProperties.BERRIES, true));
        assertEquals(InteractionResult.SUCCESS, use(player(GameType.SURVIVAL), ItemStack.EMPTY, top.below(), Direction.NORTH));
        assertEquals(false, level().getBlockState(top).getValue(BlockStateProperties.BERRIES));
        assertEquals(false, level().getBlockState(top.below(2)).getValue(BlockStateProperties.BERRIES));
        // Two glow berries, one from each ripe segment, are expected among the drops that
        // takeDrops returns for the top position.
        assertEquals(2, takeDrops(top).stream().filter(stack -> stack.is(Items.GLOW_BERRIES)).count());
    }

    @Test
    void emptyHandHarvestsColumnsAboveTheRoot() {
        BlockPos root = freshPos();
        for (int y = 0; y < 3; y++) level().setBlockAndUpdate(root.above(y), Blocks.SUGAR_CANE.defaultBlockState());
        // Clicking the top of a three-tall cane keeps the root and removes the two blocks above
        // it, so two items drop.
        assertEquals(InteractionResult.SUCCESS, use(player(GameType.SURVIVAL), ItemStack.EMPTY, root.above(2), Direction.NORTH));
        assertTrue(level().getBlockState(root).is(Blocks.SUGAR_CANE));
        assertTrue(level().getBlockState(root.above()).isAir());
        assertEquals(2, takeDrops(root).stream().mapToInt(ItemStack::getCount).sum());

        // Weeping vines hang down: the anchor at the top stays and becomes a growing tip again.
        BlockPos anchor = freshPos();
        level().setBlockAndUpdate(anchor.above(), Blocks.STONE.defaultBlockState());
        level().setBlockAndUpdate(anchor, Blocks.WEEPING_VINES_PLANT.defaultBlockState());
        level().setBlockAndUpdate(anchor.below(), Blocks.WEEPING_VINES_PLANT.defaultBlockState());
        level().setBlockAndUpdate(anchor.below(2), Blocks.WEEPING_VINES.defaultBlockState());
        use(player(GameType.SURVIVAL), ItemStack.EMPTY, anchor.below(2), Direction.NORTH);
        assertTrue(level().getBlockState(anchor).is(Blocks.WEEPING_VINES));
        assertTrue(level().getBlockState(anchor.below()).isAir());

        BlockPos single = freshPos();
        level().setBlockAndUpdate(single, Blocks.CACTUS.defaultBlockState());
        // A single cactus has nothing above its root to harvest, so the click passes.
        assertEquals(InteractionResult.PASS, use(player(GameType.SURVIVAL), ItemStack.EMPTY, single, Direction.NORTH));
    }

    @Test
    void sneakingEmptyHandTunesDownAndWraps() {
        BlockPos note = freshPos();
        level().setBlockAndUpdate(note, Blocks.NOTE_BLOCK.defaultBlockState().setValue(NoteBlock.NOTE, 0));
        // Sneaking steps the note down. From 0 it wraps to 24, the top of the note range.
        assertEquals(InteractionResult.SUCCESS, use(sneaking(GameType.SURVIVAL), ItemStack.EMPTY, note, Direction.UP));
        assertEquals(24, level().getBlockState(note).getValue(NoteBlock.NOTE));
        BlockPos repeater = note.east(2);
        level().setBlockAndUpdate(repeater, Blocks.REPEATER.defaultBlockState().setValue(RepeaterBlock.DELAY, 1));
        use(sneaking(GameType.SURVIVAL), ItemStack.EMPTY, repeater, Direction.UP);
        // Repeater delay likewise steps down, and from 1 it wraps to 4.
        assertEquals(4, level().getBlockState(repeater).getValue(RepeaterBlock.DELAY));
    }

    @Test
    void openingOneOfAPairOpensTheOther() {
        // Oak opens by hand, so the pair opens together; steel is on the iron set, so both stay shut.
        for (Block doorBlock : new Block[] {Blocks.OAK_DOOR, IndustrialSteelMod.BLOCKS.get("steel_door")}) {
            BlockPos left = freshPos();
            BlockState door = doorBlock.defaultBlockState().setValue(DoorBlock.FACING, Direction.NORTH);
            // The left door has its hinge on the left and its east neighbour has its hinge on the
            // right, and each lower and upper half is set on its own. This builds a double door
            // facing north.
            for (BlockPos pos : new BlockPos[] {left, left.east()}) {
                DoorHingeSide hinge = pos.equals(left) ? DoorHingeSide.LEFT : DoorHingeSide.RIGHT;
                level().setBlockAndUpdate(pos, door.setValue(DoorBlock.HINGE, hinge).setValue(DoorBlock.HALF, DoubleBlockHalf.LOWER));
                level().setBlockAndUpdate(pos.above(), door.setValue(DoorBlock.HINGE, hinge).setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER));
            }
            // The click hits the upper half of the left door. All four halves are then checked:
            // for oak they must all be open, for steel all still shut.
            use(player(GameType.SURVIVAL), ItemStack.EMPTY, left.above(), Direction.NORTH);
            for (BlockPos pos : new BlockPos[] {left, left.above(), left.east(), left.east().above()}) {
                assertEquals(doorBlock == Blocks.OAK_DOOR, level().getBlockState(pos).getValue(DoorBlock.OPEN), "door half at " + pos);
            }
        }

        BlockPos trapdoor = freshPos();
        BlockState steelTrapdoor = IndustrialSteelMod.BLOCKS.get("steel_trapdoor").defaultBlockState()
                .setValue(TrapDoorBlock.FACING, Direction.NORTH);
        level().setBlockAndUpdate(trapdoor, steelTrapdoor);
        level().setBlockAndUpdate(trapdoor.east(), steelTrapdoor);
        // A steel trapdoor pair clicked by hand stays shut, and so does its neighbour.
        use(player(GameType.SURVIVAL), ItemStack.EMPTY, trapdoor, Direction.UP);
        assertFalse(level().getBlockState(trapdoor).getValue(TrapDoorBlock.OPEN));
        assertFalse(level().getBlockState(trapdoor.east()).getValue(TrapDoorBlock.OPEN));

        BlockPos gate = freshPos();
        BlockState gateState = Blocks.OAK_FENCE_GATE.defaultBlockState().setValue(FenceGateBlock.FACING, Direction.NORTH);
        level().setBlockAndUpdate(gate, gateState);
        // The west gate faces south, the opposite of its neighbour, and still opens along with it,
        // so a gate facing either way along the axis counts as a pair.
        level().setBlockAndUpdate(gate.west(), gateState.setValue(FenceGateBlock.FACING, Direction.SOUTH));
        use(player(GameType.SURVIVAL), ItemStack.EMPTY, gate, Direction.NORTH);
        assertTrue(level().getBlockState(gate).getValue(FenceGateBlock.OPEN));
        assertTrue(level().getBlockState(gate.west()).getValue(FenceGateBlock.OPEN));
    }

    @Test
    void sneakingSeedsPlantA3x3() {
        BlockPos center = freshPos();
        fill3x3(center, Blocks.FARMLAND);
        // The wheat already above the centre takes that tile, so eight of the nine farmland tiles
        // get seeds. 20 minus 8 leaves 12, and the overlay message is expected to contain the
        // count of 8.
        level().setBlockAndUpdate(center.above(), Blocks.WHEAT.defaultBlockState());
        ServerPlayer player = sneaking(GameType.SURVIVAL);
        ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS, 20);
        assertEquals(InteractionResult.SUCCESS, use(player, seeds, center, Direction.UP));
        assertEquals(12, seeds.getCount());
        assertTrue(player.lastOverlayMessage.getString().contains("8"), player.lastOverlayMessage.getString());
    }

    @Test
    void sneakingCompostablesFillTheComposterUpToSeven() {
        BlockPos pos = freshPos();
        level().setBlockAndUpdate(pos, Blocks.COMPOSTER.defaultBlockState());
        ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS, 64);
        assertEquals(InteractionResult.SUCCESS, use(sneaking(GameType.SURVIVAL), seeds, pos, Direction.UP));
        assertEquals(7, level().getBlockState(pos).getValue(ComposterBlock.LEVEL));
        // Reaching level 7 takes at least seven successful tries. So at most 57 of the 64 seeds
        // remain, and the stack must not run out.
        assertTrue(seeds.getCount() > 0 && seeds.getCount() <= 57, "used one seed per try: " + seeds.getCount());
    }

    @Test
    void sneakingTopsUpAnchorsCandlesAndSnow() {
        BlockPos anchor = freshPos();
        level().setBlockAndUpdate(anchor.above(), Blocks.STONE.defaultBlockState());
        // An anchor at charge 1 is topped up to 4 with three glowstone, so 10 becomes 7. The stone
        // above is part of the setup.
        level().setBlockAndUpdate(anchor, Blocks.RESPAWN_ANCHOR.defaultBlockState().setValue(RespawnAnchorBlock.CHARGE, 1));
        ItemStack glowstone = new ItemStack(Items.GLOWSTONE, 10);
        use(sneaking(GameType.SURVIVAL), glowstone, anchor, Direction.UP);
        assertEquals(4, level().getBlockState(anchor).getValue(RespawnAnchorBlock.CHARGE));
        assertEquals(7, glowstone.getCount());

        BlockPos candle = anchor.east(2);
        level().setBlockAndUpdate(candle, Blocks.CANDLE.defaultBlockState());
        ItemStack candles = new ItemStack(Blocks.CANDLE, 5);
        // One candle plus three from the stack reaches four candles, so 5 becomes 2.
        use(sneaking(GameType.SURVIVAL), candles, candle, Direction.UP);
        assertEquals(4, level().getBlockState(candle).getValue(CandleBlock.CANDLES));
        assertEquals(2, candles.getCount());

        BlockPos snow = anchor.east(4);
        level().setBlockAndUpdate(snow, Blocks.SNOW.defaultBlockState().setValue(SnowLayerBlock.LAYERS, 5));
        ItemStack layers = new ItemStack(Blocks.SNOW, 10);
        // Snow at 5 layers takes three more to reach 8, so 10 becomes 7.
        use(sneaking(GameType.SURVIVAL), layers, snow, Direction.UP);
        assertEquals(8, level().getBlockState(snow).getValue(SnowLayerBlock.LAYERS));
        assertEquals(7, layers.getCount());
    }

    @Test
    void ironIngotsRepairAnvilsOrSayHowManyAreNeeded() {
        BlockPos pos = freshPos();
        level().setBlockAndUpdate(pos, Blocks.DAMAGED_ANVIL.defaultBlockState().setValue(AnvilBlock.FACING, Direction.EAST));
        ServerPlayer player = sneaking(GameType.SURVIVAL);
        ItemStack one = new ItemStack(Items.IRON_INGOT, 1);
        // While sneaking, one ingot is not enough for a full repair of a damaged anvil. The click
        // still succeeds, but nothing changes: the ingot stays and the overlay states the two
        // needed.
        assertEquals(InteractionResult.SUCCESS, use(player, one, pos, Direction.UP));
        assertTrue(level().getBlockState(pos).is(Blocks.DAMAGED_ANVIL));
        assertEquals(1, one.getCount());
        assertEquals("Need 2 iron ingots for a full repair", player.lastOverlayMessage.getString());

        ItemStack two = new ItemStack(Items.IRON_INGOT, 2);
        // With two ingots the damaged anvil becomes a full anvil in one step, keeps its EAST
        // facing, and both ingots are used.
        use(player, two, pos, Direction.UP);
        assertTrue(level().getBlockState(pos).is(Blocks.ANVIL));
        assertEquals(Direction.EAST, level().getBlockState(pos).getValue(AnvilBlock.FACING));
        assertTrue(two.isEmpty());

        level().setBlockAndUpdate(pos, Blocks.DAMAGED_ANVIL.defaultBlockState());
        player.setShiftKeyDown(false);
        // Without sneaking, even five ingots repair a single step only, from damaged to chipped.
        use(player, new ItemStack(Items.IRON_INGOT, 5), pos, Direction.UP);
        assertTrue(level().getBlockState(pos).is(Blocks.CHIPPED_ANVIL));
    }

    @Test
    void concretePowderHardensSixteenPerWaterLevel() {
        BlockPos pos = freshPos();
        level().setBlockAndUpdate(pos, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 3));
        ServerPlayer player = player(GameType.SURVIVAL);
        ItemStack powder = new ItemStack(Blocks.CONCRETE_POWDER.pick(DyeColor.RED), 20);
        // One click on a full water cauldron turns sixteen powder into concrete for one water
        // level. 20 becomes 4, the concrete goes into the inventory and the cauldron drops to
        // level 2.
        assertEquals(InteractionResult.SUCCESS, use(player, powder, pos, Direction.UP));
        assertEquals(4, powder.getCount());
        assertEquals(16, player.getInventory().countItem(Blocks.CONCRETE.pick(DyeColor.RED).asItem()));
        assertEquals(2, level().getBlockState(pos).getValue(LayeredCauldronBlock.LEVEL));

        player.setShiftKeyDown(true);
        ItemStack more = new ItemStack(Blocks.CONCRETE_POWDER.pick(DyeColor.RED), 40);
        // Sneaking uses up the two remaining levels at once: 32 of 40 powder harden, 8 remain, and
        // the empty cauldron turns back into a plain cauldron.
        use(player, more, pos, Direction.UP);
        assertEquals(8, more.getCount());
        assertTrue(level().getBlockState(pos).is(Blocks.CAULDRON));
    }
}
