/*
 * Checks the crusher as a player uses it in the test world: placing it from its item, opening a
 * CrusherMenu, what the menu's slots accept and shift-click, and how server ticks turn dried
 * mushrooms into powder. The menu puts the input at slot 0 and the output at slot 1, then the
 * player's 36 inventory slots, and the tests read and write the block entity's contents through
 * those slots. One powder takes CrusherBlockEntity.CRUSH_TICKS ticks, and the work done so far
 * survives a save and load of the block entity.
 */
package net.callarel.industrialsteel;

import static net.callarel.industrialsteel.TestWorld.freshPos;
import static net.callarel.industrialsteel.TestWorld.level;
import static net.callarel.industrialsteel.TestWorld.player;
import static net.callarel.industrialsteel.TestWorld.tick;
import static net.callarel.industrialsteel.TestWorld.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The crusher, placed and opened by a player and run by server ticks. */
class CrusherTest {
    /**
     * Two variants: one is crushed, the other supplies powder that must not stack with it.
     */
    private static final MushroomContent SKYVEIL = IndustrialSteelMod.MUSHROOMS.get(MushroomVariant.SKYVEIL);
    private static final MushroomContent VOIDCAP = IndustrialSteelMod.MUSHROOMS.get(MushroomVariant.VOIDCAP);

    /** Places a crusher on stone as a player does and opens it with an empty hand. */
    private static CrusherMenu placeAndOpen(ServerPlayer player, BlockPos floor) {
        // Stone gives the crusher a solid floor to be placed on.
        level().setBlockAndUpdate(floor, Blocks.STONE.defaultBlockState());
        // The player stands two blocks east, clear of the space above floor where the crusher
        // goes, with feet one above the floor.
        player.setPos(floor.getX() + 2.5, floor.getY() + 1, floor.getZ() + 0.5);
        use(player, new ItemStack(IndustrialSteelMod.CRUSHER), floor, Direction.UP);
        assertTrue(level().getBlockState(floor.above()).is(IndustrialSteelMod.CRUSHER));
        // Clicking the crusher with an empty hand opens its menu, which then becomes
        // player.containerMenu.
        use(player, ItemStack.EMPTY, floor.above(), Direction.NORTH);
        return assertInstanceOf(CrusherMenu.class, player.containerMenu);
    }

    @Test
    void usingACrusherOpensItsMenuWhileItStandsAndThePlayerIsNear() {
        ServerPlayer player = player(GameType.SURVIVAL);
        BlockPos floor = freshPos();
        CrusherMenu menu = placeAndOpen(player, floor);
        // Two crusher slots plus 27 main inventory and 9 hotbar slots.
        assertEquals(2 + 36, menu.slots.size());
        assertTrue(menu.stillValid(player));

        // Twenty blocks away the menu is no longer valid; the player is put back first so the last
        // check depends only on the block being gone.
        player.setPos(floor.getX() + 20.5, floor.getY() + 1, floor.getZ());
        assertFalse(menu.stillValid(player));
        player.setPos(floor.getX() + 2.5, floor.getY() + 1, floor.getZ() + 0.5);
        level().removeBlock(floor.above(), false);
        assertFalse(menu.stillValid(player));
    }

    @Test
    void driedMushroomsBecomePowderOnlyWhileTheOutputHasRoom() {
        ServerPlayer player = player(GameType.SURVIVAL);
        CrusherMenu menu = placeAndOpen(player, freshPos());
        // The input slot refuses what the crusher cannot crush; the output slot refuses everything.
        assertFalse(menu.slots.get(0).mayPlace(new ItemStack(Items.GLOWSTONE)));
        assertFalse(menu.slots.get(0).mayPlace(new ItemStack(SKYVEIL.powder)));
        assertFalse(menu.slots.get(1).mayPlace(new ItemStack(SKYVEIL.powder)));

        // Shift-clicking from the hotbar moves dried mushrooms into the input and leaves glowstone.
        player.getInventory().setItem(0, new ItemStack(SKYVEIL.dried, 3));
        player.getInventory().setItem(1, new ItemStack(Items.GLOWSTONE, 5));
        // Menu index 2 + 27 is hotbar slot 0 with the dried mushrooms; 2 + 28 is hotbar slot 1
        // with glowstone, which has nowhere to go, so an empty stack comes back and the 5 stay
        // put.
        menu.quickMoveStack(player, 2 + 27);
        assertTrue(menu.quickMoveStack(player, 2 + 28).isEmpty());
        assertEquals(3, menu.slots.get(0).getItem().getCount());
        assertEquals(5, player.getInventory().getItem(1).getCount());

        // One tick short of CRUSH_TICKS nothing is out; the next tick turns one mushroom into one
        // powder, input 3 to 2 and output 0 to 1.
        tick(CrusherBlockEntity.CRUSH_TICKS - 1);
        assertTrue(menu.slots.get(1).getItem().isEmpty());
        tick(1);
        assertTrue(menu.slots.get(1).getItem().is(SKYVEIL.powder));
        assertEquals(1, menu.slots.get(1).getItem().getCount());
        assertEquals(2, menu.slots.get(0).getItem().getCount());

        // Another variant's powder in the output, or a full stack of the right one, stops it.
        menu.slots.get(1).set(new ItemStack(VOIDCAP.powder));
        // A full cycle and more with foreign powder in the output leaves the input at 2, so no
        // mushroom is used.
        tick(CrusherBlockEntity.CRUSH_TICKS + 5);
        assertEquals(2, menu.slots.get(0).getItem().getCount());
        // A stack of 64 of the same powder has no room for one more, so crushing waits here too.
        menu.slots.get(1).set(new ItemStack(SKYVEIL.powder, 64));
        tick(CrusherBlockEntity.CRUSH_TICKS + 5);
        assertEquals(2, menu.slots.get(0).getItem().getCount());
        assertEquals(64, menu.slots.get(1).getItem().getCount());

        // Shift-clicking the output hands the powder to the player.
        menu.quickMoveStack(player, 1);
        assertTrue(menu.slots.get(1).getItem().isEmpty());
        assertEquals(64, player.getInventory().countItem(SKYVEIL.powder));
    }

    @Test
    void slotsAndProgressSurviveSaveAndLoad() {
        ServerPlayer player = player(GameType.SURVIVAL);
        BlockPos floor = freshPos();
        CrusherMenu menu = placeAndOpen(player, floor);
        // Four dried voidcap in and two powder out, then 40 ticks of work before the block
        // entity's custom data is saved.
        menu.slots.get(0).set(new ItemStack(VOIDCAP.dried, 4));
        menu.slots.get(1).set(new ItemStack(VOIDCAP.powder, 2));
        tick(40);
        var saved = level().getBlockEntity(floor.above()).saveCustomOnly(level().registryAccess());

        BlockPos copyFloor = freshPos();
        // A second crusher elsewhere takes the saved data in place of its own empty slots and
        // progress.
        CrusherMenu copy = placeAndOpen(player, copyFloor);
        level().getBlockEntity(copyFloor.above()).loadCustomOnly(saved);
        assertEquals(4, copy.slots.get(0).getItem().getCount());
        assertTrue(copy.slots.get(1).getItem().is(VOIDCAP.powder));
        // The 40 ticks of work done before saving count: 60 more finish the first powder.
        tick(CrusherBlockEntity.CRUSH_TICKS - 40 - 1);
        assertEquals(2, copy.slots.get(1).getItem().getCount());
        tick(1);
        // The finishing tick adds one powder, 2 to 3, and uses one mushroom, 4 to 3.
        assertEquals(3, copy.slots.get(1).getItem().getCount());
        assertEquals(3, copy.slots.get(0).getItem().getCount());
    }
}
