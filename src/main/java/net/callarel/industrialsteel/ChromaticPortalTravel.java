package net.callarel.industrialsteel;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Moves players who stand in a chromatic portal: into that palette's isolated zone, or from a
 * portal inside any zone back to the level's spawn.
 */
public final class ChromaticPortalTravel {
    /**
     * Zone centres lie on the line z = 0, 10 000 blocks apart from x = 100 000 on, far beyond
     * anything a player builds near spawn; everything within ZONE_RADIUS of a centre is its zone.
     */
    private static final int ZONE_ORIGIN_X = 100_000;
    /**
     * With 16 palettes, centres run from x = 100 000 to x = 250 000.
     */
    private static final int ZONE_SPACING = 10_000;
    /**
     * Since 1 000 is well under half of 10 000, zones never overlap.
     */
    private static final int ZONE_RADIUS = 1_000;
    private static final int ZONE_Y = 100;
    /**
     * Set on every teleport and cleared once the player stands outside any chromatic portal, so
     * a player arriving in a portal is not sent straight back.
     */
    private static final String TRAVELLED_TAG = "ideas:chromatic_travelled";
    /**
     * This prefix plus the palette id, e.g. ideas:chromatic_visited_violet_webcap, makes the relic
     * a once-per-player gift.
     */
    private static final String VISITED_TAG_PREFIX = "ideas:chromatic_visited_";

    private ChromaticPortalTravel() {
    }

    public static void endServerTick(MinecraftServer server) {
        // Every online player is checked on every server tick.
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            Level playerLevel = player.level();
            // Spectators are skipped entirely, and their travelled tag is left as it was.
            if (!(playerLevel instanceof ServerLevel level) || player.isSpectator()) continue;
            ChromaticPortalBlock portal = portalAt(level, player.blockPosition());
            if (portal == null) {
                // Stepping out of every portal re-arms travel.
                player.removeTag(TRAVELLED_TAG);
                continue;
            }
            // A player still standing in a portal after the last teleport stays put until they
            // step out.
            if (player.entityTags().contains(TRAVELLED_TAG)) continue;
            player.addTag(TRAVELLED_TAG);
            // Any portal inside a zone leads home, whatever its palette.
            if (inAnyZone(player.blockPosition())) {
                BlockPos spawn = level.getSharedSpawnPos();
                // The +0.5 centres the player on the spawn block. teleportTo keeps the player in
                // the current level.
                player.teleportTo(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
            } else {
                enterZone(level, player, portal.palette());
            }
        }
    }

    /**
     * The player's feet or head block, if either is a chromatic portal.
     */
    private static ChromaticPortalBlock portalAt(ServerLevel level, BlockPos feet) {
        if (level.getBlockState(feet).getBlock() instanceof ChromaticPortalBlock portal) return portal;
        // The head block is checked too, so a player whose feet stand just below a portal still
        // counts.
        return level.getBlockState(feet.above()).getBlock() instanceof ChromaticPortalBlock portal ? portal : null;
    }

    static BlockPos zoneLanding(ChromaticPalette palette) {
        // Example: the palette with ordinal 2 lands at (120 000, 100, 0).
        return new BlockPos(ZONE_ORIGIN_X + ZONE_SPACING * palette.ordinal(), ZONE_Y, 0);
    }

    private static boolean inAnyZone(BlockPos pos) {
        for (ChromaticPalette palette : ChromaticPalette.values()) {
            BlockPos centre = zoneLanding(palette);
            // This is a square test on X and Z only, so each zone spans 2 001 blocks on a side at
            // any height.
            if (Math.abs(pos.getX() - centre.getX()) <= ZONE_RADIUS && Math.abs(pos.getZ() - centre.getZ()) <= ZONE_RADIUS) {
                return true;
            }
        }
        return false;
    }

    private static void enterZone(ServerLevel level, ServerPlayer player, ChromaticPalette palette) {
        BlockPos landing = zoneLanding(palette);
        // The zone is built before the teleport, so the player lands on a floor.
        prepareZone(level, landing, palette);
        player.teleportTo(landing.getX() + 0.5, landing.getY(), landing.getZ() + 0.5);
        String visited = VISITED_TAG_PREFIX + palette.id();
        if (!player.entityTags().contains(visited)) {
            player.addTag(visited);
            ItemStack relic = new ItemStack(ChromaticRelics.relic(palette));
            // With a full inventory, the relic is dropped at the player instead.
            if (!player.getInventory().add(relic)) player.drop(relic, false);
        }
    }

    /**
     * Makes sure of an obsidian floor (5 by 3) under the landing, two blocks of air to stand in,
     * and a two-high return portal of the same palette two blocks east of the landing. Only
     * missing parts are placed, so later trips leave the zone as it is.
     */
    private static void prepareZone(ServerLevel level, BlockPos landing, ChromaticPalette palette) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos floor = landing.offset(dx, -1, dz);
                // Only air is replaced, so floor blocks a player has changed are kept.
                if (level.getBlockState(floor).isAir()) level.setBlockAndUpdate(floor, Blocks.OBSIDIAN.defaultBlockState());
            }
        }
        for (BlockPos space : new BlockPos[] {landing, landing.above()}) {
            // removeBlock clears the standing space without dropping the block as an item.
            if (!level.getBlockState(space).isAir()) level.removeBlock(space, false);
        }
        ChromaticPortalBlock portal = IndustrialSteelMod.portalFor(palette);
        for (BlockPos part : new BlockPos[] {landing.east(2), landing.east(2).above()}) {
            // The portal sits two east, over the floor's end block, so the arriving player is not
            // standing in it.
            if (!level.getBlockState(part).is(portal)) level.setBlockAndUpdate(part, portal.defaultBlockState());
        }
    }
}
