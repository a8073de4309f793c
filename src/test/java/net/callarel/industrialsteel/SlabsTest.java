/*
 * Places slabs by simulated clicks and checks what results. Each test sets blocks at a
 * TestWorld.freshPos position and has a server player use an item on one face through
 * TestWorld.use. It then compares the block state, the held count or the drops with expected
 * values. The tests cover vertical slab facing, merging two kinds into a flat or vertical mixed
 * slab, clicks left to vanilla, and what mixed slabs drop and pick. The block constants need the
 * server start to have registered the mod's blocks before they are looked up.
 */
package net.callarel.industrialsteel;

import static net.callarel.industrialsteel.TestWorld.freshPos;
import static net.callarel.industrialsteel.TestWorld.level;
import static net.callarel.industrialsteel.TestWorld.player;
import static net.callarel.industrialsteel.TestWorld.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import org.junit.jupiter.api.Test;

/** Vertical slabs and mixed slabs, placed by a player's clicks after the start. */
class SlabsTest {
    /**
     * These lookups run during class initialisation. An id that is not registered gives a null
     * field, since BuiltInRegistries.BLOCK.getValue returns null for unknown ids.
     */
    private static final Block STEEL_SLAB = ideas("steel_slab");
    private static final Block STEEL_VERTICAL = ideas("steel_vertical_slab");
    private static final Block OAK_VERTICAL = ideas("oak_vertical_slab");

    private static Block ideas(String path) {
        TestWorld.level(); // the start registers the mod's blocks
        return BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("ideas", path));
    }

    private static BlockState slab(Block block, SlabType type) {
        return block.defaultBlockState().setValue(SlabBlock.TYPE, type);
    }

    /**
     * Counts are dropped and order follows takeDrops, so drop checks compare items in
     * primary-then-secondary order.
     */
    private static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::getItem).toList();
    }

    @Test
    void verticalSlabItemsStandAgainstTheClickedSide() {
        ServerPlayer player = player(GameType.SURVIVAL);
        BlockPos stone = freshPos();
        level().setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        // A side click fills the cell beside the stone on that side, with FACING equal to the
        // clicked face.
        use(player, new ItemStack(STEEL_VERTICAL), stone, Direction.EAST);
        use(player, new ItemStack(OAK_VERTICAL), stone, Direction.SOUTH);
        assertEquals(STEEL_VERTICAL.defaultBlockState().setValue(VerticalSlabBlock.FACING, Direction.EAST),
                level().getBlockState(stone.east()));
        assertEquals(OAK_VERTICAL.defaultBlockState().setValue(VerticalSlabBlock.FACING, Direction.SOUTH),
                level().getBlockState(stone.relative(Direction.SOUTH)));
        // On a top face it faces the player, who looks north here.
        player.setYRot(180.0F);
        use(player, new ItemStack(OAK_VERTICAL), stone, Direction.UP);
        // Direction.fromYRot maps 180 to floor(180 / 90 + 0.5) & 3 = 2, which is NORTH in SOUTH,
        // WEST, NORTH, EAST. The slab faces the opposite way.
        assertEquals(Direction.SOUTH, level().getBlockState(stone.above()).getValue(VerticalSlabBlock.FACING));
    }

    @Test
    void slabOnTheOpenHalfOfAnotherKindMakesAMixedSlab() {
        ServerPlayer survival = player(GameType.SURVIVAL);
        BlockPos bottom = freshPos();
        level().setBlockAndUpdate(bottom, slab(Blocks.OAK_SLAB, SlabType.BOTTOM));
        ItemStack held = new ItemStack(STEEL_SLAB, 2);
        // Clicking the top face of a BOTTOM slab aims at its empty upper half, so the merge
        // happens in the same cell.
        use(survival, held, bottom, Direction.UP);
        // PRIMARY is the catalog index of the slab already there and SECONDARY that of the held
        // one. PRIMARY_BOTTOM true says the existing slab is the lower half.
        assertEquals(IndustrialSteelMod.MIXED_SLAB.defaultBlockState()
                .setValue(MixedSlabBlock.PRIMARY, IndustrialSteelMod.horizontalSlabIndex(Blocks.OAK_SLAB))
                .setValue(MixedSlabBlock.SECONDARY, IndustrialSteelMod.horizontalSlabIndex(STEEL_SLAB))
                .setValue(MixedSlabBlock.PRIMARY_BOTTOM, true), level().getBlockState(bottom));
        assertEquals(1, held.getCount());

        // A top slab opens downwards; creative keeps the item.
        BlockPos top = bottom.east(2);
        level().setBlockAndUpdate(top, slab(STEEL_SLAB, SlabType.TOP));
        ItemStack creativeHeld = new ItemStack(Blocks.STONE_SLAB);
        use(player(GameType.CREATIVE), creativeHeld, top, Direction.DOWN);
        BlockState mixed = level().getBlockState(top);
        assertEquals(IndustrialSteelMod.horizontalSlabIndex(STEEL_SLAB), mixed.getValue(MixedSlabBlock.PRIMARY));
        // The existing slab was the upper half, so PRIMARY_BOTTOM is false.
        assertFalse(mixed.getValue(MixedSlabBlock.PRIMARY_BOTTOM));
        assertEquals(1, creativeHeld.getCount());
    }

    @Test
    void sameKindClosedHalfOrOtherBlocksPassToVanilla() {
        ServerPlayer player = player(GameType.SURVIVAL);
        BlockPos same = freshPos();
        level().setBlockAndUpdate(same, slab(Blocks.OAK_SLAB, SlabType.BOTTOM));
        // Same kind on the open half: the mod passes and vanilla turns the cell into a DOUBLE oak
        // slab.
        use(player, new ItemStack(Blocks.OAK_SLAB), same, Direction.UP);
        assertEquals(slab(Blocks.OAK_SLAB, SlabType.DOUBLE), level().getBlockState(same));

        // The bottom face of a bottom slab is its closed half.
        BlockPos closed = same.east(2).above(2);
        level().setBlockAndUpdate(closed, slab(Blocks.OAK_SLAB, SlabType.BOTTOM));
        // Only the clicked cell is asserted, not what vanilla may place beside it.
        use(player, new ItemStack(STEEL_SLAB), closed, Direction.DOWN);
        assertEquals(slab(Blocks.OAK_SLAB, SlabType.BOTTOM), level().getBlockState(closed));

        // Uncatalogued slabs (terracotta) and plain blocks are left to vanilla.
        BlockPos terracotta = same.east(4);
        level().setBlockAndUpdate(terracotta, slab(ideas("terracotta_slab"), SlabType.BOTTOM));
        use(player, new ItemStack(STEEL_SLAB), terracotta, Direction.UP);
        // The cell still holds the terracotta slab, so no mixed slab replaced it.
        assertTrue(level().getBlockState(terracotta).is(ideas("terracotta_slab")));
        BlockPos stone = same.east(6);
        level().setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        use(player, new ItemStack(STEEL_SLAB), stone, Direction.UP);
        assertTrue(level().getBlockState(stone).is(Blocks.STONE));
    }

    @Test
    void verticalSlabOnTheOpenSideOfAnotherKindMakesAMixedVerticalSlab() {
        ServerPlayer player = player(GameType.SURVIVAL);
        BlockPos pos = freshPos();
        // With FACING WEST, the west face is the open side that the steel click below merges
        // through.
        BlockState oak = OAK_VERTICAL.defaultBlockState().setValue(VerticalSlabBlock.FACING, Direction.WEST);
        level().setBlockAndUpdate(pos, oak);
        // Its back (east) is closed; the same kind passes too.
        use(player, new ItemStack(STEEL_VERTICAL), pos, Direction.EAST);
        use(player, new ItemStack(OAK_VERTICAL), pos, Direction.WEST);
        assertEquals(oak, level().getBlockState(pos));

        ItemStack held = new ItemStack(STEEL_VERTICAL, 3);
        use(player, held, pos, Direction.WEST);
        // PRIMARY is the oak slab that was in place, and the mixed block keeps its FACING.
        assertEquals(IndustrialSteelMod.MIXED_VERTICAL_SLAB.defaultBlockState()
                .setValue(MixedVerticalSlabBlock.PRIMARY, IndustrialSteelMod.verticalSlabIndex(OAK_VERTICAL))
                .setValue(MixedVerticalSlabBlock.SECONDARY, IndustrialSteelMod.verticalSlabIndex(STEEL_VERTICAL))
                .setValue(MixedVerticalSlabBlock.FACING, Direction.WEST), level().getBlockState(pos));
        assertEquals(2, held.getCount());
    }

    @Test
    void mixedSlabsDropBothHalvesAndPickThePrimary() {
        ServerPlayer player = player(GameType.SURVIVAL);
        BlockPos flat = freshPos();
        level().setBlockAndUpdate(flat, slab(Blocks.OAK_SLAB, SlabType.TOP));
        // Steel under an oak TOP slab fills its empty lower half, so oak becomes PRIMARY.
        use(player, new ItemStack(STEEL_SLAB), flat, Direction.DOWN);
        // Pick-block gives the primary half's item.
        assertEquals(Blocks.OAK_SLAB.asItem(),
                level().getBlockState(flat).getCloneItemStack(level(), flat, false).getItem());
        level().destroyBlock(flat, true);
        // The expected drops are one item per half, primary first.
        assertEquals(List.of(Blocks.OAK_SLAB.asItem(), STEEL_SLAB.asItem()), items(TestWorld.takeDrops(flat)));

        // Eight cells east keeps each spot outside the three-block radius that takeDrops searches
        // around the other.
        BlockPos upright = flat.east(8);
        level().setBlockAndUpdate(upright, STEEL_VERTICAL.defaultBlockState());
        use(player, new ItemStack(OAK_VERTICAL), upright, Direction.NORTH);
        // Steel was placed first, so it is PRIMARY for pick and comes first in the drops.
        assertEquals(STEEL_VERTICAL.asItem(),
                level().getBlockState(upright).getCloneItemStack(level(), upright, false).getItem());
        level().destroyBlock(upright, true);
        assertEquals(List.of(STEEL_VERTICAL.asItem(), OAK_VERTICAL.asItem()), items(TestWorld.takeDrops(upright)));
    }
}
