/*
 * Exercises JaldaNexPort's dye features as a player on the started test server. Filled dye vials
 * carry an RGB colour in the DYED_COLOR component. The dye basin holds water and, when heated from
 * below, mixes dyes and vials into one colour. Chromatic blocks take a colour from a dye or vial
 * and give it back. Helpers build coloured stacks and read a block entity's colour, the basin's
 * LEVEL and an item's name and tooltip as plain strings. The last test checks the order of items
 * in two creative tabs.
 */
package net.callarel.industrialsteel;

import static net.callarel.industrialsteel.TestWorld.freshPos;
import static net.callarel.industrialsteel.TestWorld.level;
import static net.callarel.industrialsteel.TestWorld.player;
import static net.callarel.industrialsteel.TestWorld.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.callarel.industrialsteel.JaldaNexPort.ChromaticBlockEntity;
import net.callarel.industrialsteel.JaldaNexPort.DyeBasinBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import org.junit.jupiter.api.Test;

/** Dye vials, the dye basin and chromatic blocks of JaldaNexPort, used as a player on the started server. */
class DyeBasinTest {
    /**
     * Burgundy and Charcoal are the first and last of the 48 presets, as the brush messages (1/48)
     * and (48/48) below show.
     */
    private static final int BURGUNDY = 0x74243D;
    private static final int CHARCOAL = 0x34383D;

    /**
     * A filled vial whose colour is a bare RGB int held in DYED_COLOR.
     */
    private static ItemStack vial(int rgb, int count) {
        ItemStack stack = new ItemStack(JaldaNexPort.FILLED_DYE_VIAL, count);
        stack.set(DataComponents.DYED_COLOR, new DyedItemColor(rgb));
        return stack;
    }

    private static ItemStack dye(DyeColor color, int count) {
        // Items.DYE.pick gives the vanilla dye item of that colour.
        return new ItemStack(Items.DYE.pick(color), count);
    }

    /**
     * Goes through getName(stack) because the vial's name depends on its colour component.
     */
    private static String name(ItemStack stack) {
        return stack.getItem().getName(stack).getString();
    }

    private static int rgb(ItemStack stack) {
        // Only for stacks that carry DYED_COLOR; on a stack without it, get returns null and the
        // call throws.
        return stack.get(DataComponents.DYED_COLOR).rgb();
    }

    /**
     * Both the basin and chromatic blocks hold a ChromaticBlockEntity; the cast fails at any other
     * position.
     */
    private static ChromaticBlockEntity entity(BlockPos pos) {
        return (ChromaticBlockEntity) level().getBlockEntity(pos);
    }

    private static int basinLevel(BlockPos pos) {
        return level().getBlockState(pos).getValue(DyeBasinBlock.LEVEL);
    }

    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        // Collects each line the item adds to its tooltip as a plain string, using an empty
        // context and the default display.
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT,
            line -> lines.add(line.getString()), TooltipFlag.NORMAL);
        return lines;
    }

    private static List<ItemStack> tab(ResourceKey<CreativeModeTab> key) {
        // Copies the tab's display items into a list the tests can index.
        return new ArrayList<>(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key.identifier()).getDisplayItems());
    }

    @Test
    void filledVialIsNamedAfterItsPresetOrCustomWithTwoTooltipLines() {
        // presetVials lists the presets in order, so index 0 is Burgundy; the name is the preset
        // name, two spaces, then the colour in hex.
        ItemStack burgundy = JaldaNexPort.presetVials().get(0);
        assertEquals("Burgundy Dye Vial  #74243D", name(burgundy));
        assertEquals(List.of("24-bit RGB color: #74243D",
            "Mix in a heated Dye Basin or apply directly to Chromatic blocks"), tooltip(burgundy));

        // The alpha byte is ignored; a colour off the list and a fresh vial read as Custom.
        assertEquals("Deep Teal Dye Vial  #16747C", name(vial(0xFF16747C, 1)));
        assertEquals("Custom Dye Vial  #123456", name(vial(0x123456, 1)));
        assertEquals("Custom Dye Vial  #58C7D8", name(new ItemStack(JaldaNexPort.FILLED_DYE_VIAL)));
    }

    @Test
    void basinFillsMixesOverHeatStepsPresetsAndIsDrawnEmpty() {
        BlockPos pos = freshPos();
        // Stone below means the basin starts cold.
        level().setBlockAndUpdate(pos.below(), Blocks.STONE.defaultBlockState());
        level().setBlockAndUpdate(pos, JaldaNexPort.DYE_BASIN.defaultBlockState());
        ServerPlayer player = player(GameType.SURVIVAL);

        // One water bucket fills the basin to LEVEL 3 and hands back an empty bucket.
        assertEquals(InteractionResult.SUCCESS_SERVER, use(player, new ItemStack(Items.WATER_BUCKET), pos, Direction.UP));
        assertEquals(3, basinLevel(pos));
        assertTrue(player.getMainHandItem().is(Items.BUCKET));

        // Cold: a dye does nothing.
        ItemStack red = dye(DyeColor.RED, 2);
        // PASS and an unchanged count of 2 show that nothing was used.
        assertEquals(InteractionResult.PASS, use(player, red, pos, Direction.UP));
        assertFalse(entity(pos).hasColor());
        assertEquals(2, red.getCount());

        // Swapping the block below to magma heats the basin where it stands.
        level().setBlockAndUpdate(pos.below(), Blocks.MAGMA_BLOCK.defaultBlockState());
        // The first colour into plain water is taken as it is, and the vial comes back empty.
        assertEquals(InteractionResult.SUCCESS_SERVER, use(player, vial(BURGUNDY, 1), pos, Direction.UP));
        assertEquals(BURGUNDY, entity(pos).color());
        assertTrue(player.getMainHandItem().is(JaldaNexPort.EMPTY_DYE_VIAL));
        assertEquals(InteractionResult.SUCCESS_SERVER, use(player, red, pos, Direction.UP));
        // One red dye is used, 2 to 1; channel by channel the mix is (0x74+0xB0)/2 = 0x92,
        // (0x24+0x2E)/2 = 0x29 and (0x3D+0x26)/2 = 0x31 with the odd half dropped.
        assertEquals(1, red.getCount());
        // Burgundy and red dye (B02E26) averaged channel by channel.
        assertEquals(0x922931, entity(pos).color());
        // Mixing used no water: LEVEL is still 3.
        assertEquals(3, basinLevel(pos));

        // Not a preset: the brush starts at the first one, sneaking steps back and wraps to the last.
        ItemStack brush = new ItemStack(JaldaNexPort.PAINT_BRUSH);
        assertEquals(InteractionResult.SUCCESS_SERVER, use(player, brush, pos, Direction.UP));
        assertEquals(BURGUNDY, entity(pos).color());
        // The overlay shows the preset name, its hex and its 1-based place out of 48.
        assertEquals("Burgundy  #74243D  (1/48)", player.lastOverlayMessage.getString());
        // Sneaking steps back, from the first preset round to the last.
        player.setShiftKeyDown(true);
        use(player, brush, pos, Direction.UP);
        player.setShiftKeyDown(false);
        assertEquals(CHARCOAL, entity(pos).color());
        assertEquals("Charcoal  #34383D  (48/48)", player.lastOverlayMessage.getString());

        ItemStack empties = new ItemStack(JaldaNexPort.EMPTY_DYE_VIAL, 4);
        // Each empty vial drawn lowers LEVEL by one, 3 to 2 to 1 to 0, and becomes a filled vial.
        for (int expected = 2; expected >= 0; expected--) {
            assertEquals(InteractionResult.SUCCESS_SERVER, use(player, empties, pos, Direction.UP));
            assertEquals(expected, basinLevel(pos));
        }
        // At LEVEL 0 the colour is cleared as well.
        assertFalse(entity(pos).hasColor());
        // An empty basin refuses the fourth vial, so one of the four stays empty and three filled
        // vials are in the inventory.
        assertEquals(InteractionResult.PASS, use(player, empties, pos, Direction.UP));
        assertEquals(1, empties.getCount());
        assertEquals(3, player.getInventory().countItem(JaldaNexPort.FILLED_DYE_VIAL));
    }

    @Test
    void onlyFireLavaMagmaAndLitCampfiresHeatTheBasin() {
        ServerPlayer player = player(GameType.CREATIVE);
        BlockState unlit = Blocks.CAMPFIRE.defaultBlockState().setValue(BlockStateProperties.LIT, false);
        List<BlockState> hot = List.of(Blocks.FIRE.defaultBlockState(), Blocks.SOUL_FIRE.defaultBlockState(),
            Blocks.LAVA.defaultBlockState(), Blocks.MAGMA_BLOCK.defaultBlockState(),
            Blocks.CAMPFIRE.defaultBlockState(), Blocks.SOUL_CAMPFIRE.defaultBlockState());
        List<BlockState> cold = List.of(unlit, Blocks.STONE.defaultBlockState());
        // Each block below gets its own fresh spot and a basin set straight to LEVEL 3, so only
        // the heat source differs.
        for (BlockState below : concat(hot, cold)) {
            BlockPos pos = freshPos();
            level().setBlockAndUpdate(pos.below(), below);
            level().setBlockAndUpdate(pos, JaldaNexPort.DYE_BASIN.defaultBlockState().setValue(DyeBasinBlock.LEVEL, 3));
            InteractionResult result = use(player, dye(DyeColor.BLUE, 1), pos, Direction.UP);
            // Checked both ways: a hot block must give SUCCESS_SERVER and a colour, a cold one
            // neither; the state's text names the failing case.
            assertEquals(hot.contains(below), result == InteractionResult.SUCCESS_SERVER, below.toString());
            assertEquals(hot.contains(below), entity(pos).hasColor(), below.toString());
        }
    }

    private static List<BlockState> concat(List<BlockState> a, List<BlockState> b) {
        // List.of lists cannot be changed, so the first is copied into a new ArrayList before the
        // second is added.
        List<BlockState> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    @Test
    void chromaticBlocksTakeSampleAndKeepTheirColour() {
        BlockPos ground = freshPos();
        BlockPos pos = ground.above();
        level().setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
        ServerPlayer player = player(GameType.SURVIVAL);

        ItemStack wool = new ItemStack(JaldaNexPort.CHROMATIC_WOOL);
        wool.set(DataComponents.DYED_COLOR, new DyedItemColor(0x123456));
        // Used on the stone's top face, the wool lands at pos and its block entity takes the
        // item's colour.
        use(player, wool, ground, Direction.UP);
        assertTrue(level().getBlockState(pos).is(JaldaNexPort.CHROMATIC_WOOL));
        assertEquals(0x123456, entity(pos).color());

        ItemStack red = dye(DyeColor.RED, 1);
        assertEquals(InteractionResult.SUCCESS_SERVER, use(player, red, pos, Direction.UP));
        // A dye on a block replaces its colour with the dye's own, 0xB02E26 for red, and uses its
        // single item.
        assertEquals(0xB02E26, entity(pos).color());
        assertTrue(red.isEmpty());
        // A vial replaces the colour (no mixing on blocks) and comes back empty.
        assertEquals(InteractionResult.SUCCESS_SERVER, use(player, vial(0xABCDEF, 1), pos, Direction.UP));
        assertEquals(0xABCDEF, entity(pos).color());
        assertTrue(player.getMainHandItem().is(JaldaNexPort.EMPTY_DYE_VIAL));
        // Sampling fills the vial in hand and leaves the block as it was.
        use(player, player.getMainHandItem(), pos, Direction.UP);
        assertEquals(0xABCDEF, rgb(player.getMainHandItem()));
        assertEquals(0xABCDEF, entity(pos).color());

        // Pick-block with data gives the wool item carrying the block's colour.
        ItemStack picked = level().getBlockState(pos).getCloneItemStack(level(), pos, true);
        assertTrue(picked.is(JaldaNexPort.CHROMATIC_WOOL.asItem()));
        assertEquals(0xABCDEF, rgb(picked));

        // A new entity loaded from the saved custom data reads the same colour.
        ChromaticBlockEntity reloaded = new ChromaticBlockEntity(pos, level().getBlockState(pos));
        reloaded.loadCustomOnly(entity(pos).saveCustomOnly(level().registryAccess()));
        assertEquals(0xABCDEF, reloaded.color());

        // The mix count survives too: a basin mixed twice keeps weighing its colour 2:1 after loading.
        BlockState basin = JaldaNexPort.DYE_BASIN.defaultBlockState();
        ChromaticBlockEntity mixed = new ChromaticBlockEntity(pos, basin);
        // Two reds into a basin with no colour give red with a mix count of 2.
        mixed.mixColor(0xFF0000);
        mixed.mixColor(0xFF0000);
        ChromaticBlockEntity loaded = new ChromaticBlockEntity(pos, basin);
        loaded.loadCustomOnly(mixed.saveCustomOnly(level().registryAccess()));
        // After loading, blue weighs 1 against red's 2: red (2*0xFF + 0)/3 = 0xAA, blue (0 +
        // 0xFF)/3 = 0x55, green 0, so 0xAA0055.
        loaded.mixColor(0x0000FF);
        assertEquals(0xAA0055, loaded.color());
    }

    @Test
    void creativeTabsListBuildingItemsThenDyeAndPresetVials() {
        List<ItemStack> building = tab(CreativeModeTabs.BUILDING_BLOCKS);
        int basin = 0;
        while (!building.get(basin).is(JaldaNexPort.DYE_BASIN.asItem())) basin++;
        for (int i = 0; i < JaldaNexPort.CHROMATIC_BLOCKS.size(); i++) {
            // The chromatic blocks follow the basin directly, in CHROMATIC_BLOCKS order.
            assertTrue(building.get(basin + 1 + i).is(JaldaNexPort.CHROMATIC_BLOCKS.get(i).asItem()));
        }

        List<ItemStack> ingredients = tab(CreativeModeTabs.INGREDIENTS);
        int empty = 0;
        while (!ingredients.get(empty).is(JaldaNexPort.EMPTY_DYE_VIAL)) empty++;
        for (int i = 0; i < 16; i++) {
            // After the empty vial come 16 vials, one per DyeColor in declaration order, each
            // holding that dye's diffuse colour without its alpha byte.
            assertEquals(DyeColor.values()[i].getTextureDiffuseColor() & 0xFFFFFF, rgb(ingredients.get(empty + 1 + i)));
        }
        for (int i = 0; i < 48; i++) {
            // From offset 17 come the 48 presets in PRESET_COLORS order.
            assertEquals(JaldaNexPort.PRESET_COLORS.get(i).rgb(), rgb(ingredients.get(empty + 17 + i)));
        }
    }
}
