/*
 * Drives the mod's chromatic portals in the running test world: dye buckets used on portal blocks,
 * standing in a portal to travel to a palette's zone and back, and glowsticks held in either hand.
 * Each test takes an unused spot from freshPos so builds never overlap, then acts as a player,
 * either through TestWorld.use or by moving the player. It then advances the server with tick and
 * checks blocks, the player's position and inventory. Travel and light only happen on a tick, so
 * each check after moving the player or changing a hand comes after at least one tick.
 */
package net.callarel.industrialsteel;

import static net.callarel.industrialsteel.TestWorld.freshPos;
import static net.callarel.industrialsteel.TestWorld.level;
import static net.callarel.industrialsteel.TestWorld.player;
import static net.callarel.industrialsteel.TestWorld.tick;
import static net.callarel.industrialsteel.TestWorld.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Dyeing portals with dye buckets, travel to and from the isolated zones, and glowstick light. */
class ChromaticPortalTest {
    /**
     * Looks up the items registered for a mushroom variant; these tests use only its outputBucket.
     */
    private static MushroomContent content(MushroomVariant variant) {
        return IndustrialSteelMod.MUSHROOMS.get(variant);
    }

    /** Fills a 2 wide, 3 high portal in the x-y plane at base and returns its six positions. */
    private static BlockPos[] portal(BlockPos base, Block block) {
        // Index i goes to column i % 2 and row i / 2, so 0 to 5 give (0,0), (1,0), (0,1), (1,1),
        // (0,2), (1,2): a 2 by 3 sheet with no frame, set block by block with updates.
        BlockPos[] parts = new BlockPos[6];
        for (int index = 0; index < 6; index++) {
            parts[index] = base.offset(index % 2, index / 2, 0);
            level().setBlockAndUpdate(parts[index], block.defaultBlockState());
        }
        return parts;
    }

    /**
     * Centres the player on the block horizontally with feet at its bottom, so blockPosition()
     * returns exactly feet and the player overlaps the block there.
     */
    private static void stand(ServerPlayer player, BlockPos feet) {
        player.setPos(feet.getX() + 0.5, feet.getY(), feet.getZ() + 0.5);
    }

    @Test
    void aDyeBucketTurnsTheConnectedPortalIntoItsPalettesPortal() {
        ServerPlayer player = player(GameType.SURVIVAL);
        BlockPos base = freshPos();
        BlockPos[] parts = portal(base, Blocks.NETHER_PORTAL);
        // Three blocks away along z, this portal block touches none of the sheet, so it shows that
        // dye spreads only through connected portal blocks.
        BlockPos apart = base.offset(0, 0, 3);
        level().setBlockAndUpdate(apart, Blocks.NETHER_PORTAL.defaultBlockState());

        // parts[3] is the block at column 1, row 1; dyeing through one block must turn all six.
        assertEquals(InteractionResult.SUCCESS, use(player, new ItemStack(content(MushroomVariant.SKYVEIL).outputBucket),
                parts[3], Direction.SOUTH));
        Block skyveil = IndustrialSteelMod.portalFor(ChromaticPalette.SKYVEIL);
        for (BlockPos part : parts) assertTrue(level().getBlockState(part).is(skyveil));
        assertTrue(level().getBlockState(apart).is(Blocks.NETHER_PORTAL));
        // In survival the used dye bucket is swapped for an empty bucket in the main hand.
        assertTrue(player.getMainHandItem().is(Items.BUCKET));

        // A chromatic portal takes another dye; in creative the bucket stays full.
        ServerPlayer creative = player(GameType.CREATIVE);
        ItemStack voidcap = new ItemStack(content(MushroomVariant.VOIDCAP).outputBucket);
        use(creative, voidcap, parts[0], Direction.SOUTH);
        for (BlockPos part : parts) assertTrue(level().getBlockState(part).is(IndustrialSteelMod.portalFor(ChromaticPalette.VOIDCAP)));
        assertTrue(creative.getMainHandItem().is(voidcap.getItem()));

        // Off a portal the dye bucket is left to its own use, and a blend bucket never dyes a portal.
        BlockPos stone = base.offset(5, 0, 0);
        level().setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        // Calls the dye handler directly with a non-portal target; PASS leaves the item free for
        // its normal use.
        assertEquals(InteractionResult.PASS, ChromaticPortalManager.useDye(player, level(), InteractionHand.MAIN_HAND, stone,
                content(MushroomVariant.SKYVEIL)));
        use(player, new ItemStack(content(MushroomVariant.VIRIDILUME).outputBucket), apart, Direction.UP);
        assertTrue(level().getBlockState(apart).is(Blocks.NETHER_PORTAL));
    }

    @Test
    void aPortalLeadsToItsZoneWithARelicOnceAndAZonePortalLeadsToSpawn() {
        ServerPlayer player = player(GameType.SURVIVAL);
        BlockPos home = freshPos();
        // The home portal is already chromatic, so stepping in and ticking once is enough to
        // travel.
        portal(home, IndustrialSteelMod.portalFor(ChromaticPalette.TIDEMIST));
        stand(player, home);
        tick(1);
        // zoneLanding gives the fixed arrival spot for a palette; the player must arrive exactly
        // there, on obsidian, with air for body and head.
        BlockPos landing = ChromaticPortalTravel.zoneLanding(ChromaticPalette.TIDEMIST);
        assertEquals(landing, player.blockPosition());
        assertTrue(level().getBlockState(landing.below()).is(Blocks.OBSIDIAN));
        assertTrue(level().getBlockState(landing).isAir() && level().getBlockState(landing.above()).isAir());
        // Arriving gives exactly one relic of the zone's palette.
        assertEquals(1, player.getInventory().countItem(ChromaticRelics.relic(ChromaticPalette.TIDEMIST)));
        // Landing beside the return portal, the player stays in the zone.
        tick(3);
        assertEquals(landing, player.blockPosition());

        // The zone's return portal is two blocks east of the landing and uses the same palette's
        // portal block.
        BlockPos zonePortal = landing.east(2);
        assertTrue(level().getBlockState(zonePortal).is(IndustrialSteelMod.portalFor(ChromaticPalette.TIDEMIST)));
        stand(player, zonePortal);
        tick(1);
        // Leaving a zone puts the player at the level's shared spawn, not back at the home portal.
        assertEquals(level().getSharedSpawnPos(), player.blockPosition());

        // A second trip, once a tick outside portals has passed, finds the zone as it was and
        // gives no second relic.
        tick(1);
        stand(player, home);
        tick(1);
        // The second trip arrives at the same landing, and the relic count stays at 1.
        assertEquals(landing, player.blockPosition());
        assertEquals(1, player.getInventory().countItem(ChromaticRelics.relic(ChromaticPalette.TIDEMIST)));
    }

    @Test
    void aHeldGlowstickLightsTheHeadBlockAndTheLightFollowsAndGoes() {
        ServerPlayer player = player(GameType.SURVIVAL);
        BlockPos feet = freshPos();
        stand(player, feet);
        // The off hand is tried first; the main hand is tried after the move below.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(IndustrialSteelMod.ROSELUME_GLOWSTICK));
        tick(1);
        // The light block goes in the head space, one above the feet.
        assertTrue(level().getBlockState(feet.above()).is(Blocks.LIGHT));

        BlockPos moved = feet.east(3);
        stand(player, moved);
        player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(IndustrialSteelMod.VIRIDILUME_GLOWSTICK));
        tick(1);
        // After a move three blocks east with the stick now in the main hand, one tick clears the
        // old light and places a new one.
        assertTrue(level().getBlockState(feet.above()).isAir());
        assertTrue(level().getBlockState(moved.above()).is(Blocks.LIGHT));

        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        tick(1);
        // With both hands empty, the last light is removed.
        assertTrue(level().getBlockState(moved.above()).isAir());

        // A head inside a block stays dark and the block is kept.
        level().setBlockAndUpdate(moved.above(), Blocks.STONE.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(IndustrialSteelMod.VIRIDILUME_GLOWSTICK));
        tick(1);
        assertTrue(level().getBlockState(moved.above()).is(Blocks.STONE));
        // The light is not moved down into the feet space when the head space is taken.
        assertFalse(level().getBlockState(moved).is(Blocks.LIGHT));
    }
}
