// Stand-in of Minecraft's vanilla blocks for running the mod here.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.cauldron.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.grower.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public final class Blocks {
    /**
     * Every block here starts from default Properties.of(), with at most the loot and replaceable
     * settings changed, and several vanilla special classes become plain Block (crops, fire, sugar
     * cane, cactus, the empty cauldron); kelp and both vines share one GrowingPlantBlock type in
     * place of vanilla's separate head and body classes.
     */
    public static final Block AIR = r("air", q -> new Block(q.noLootTable())), STONE = r("stone"), GRASS_BLOCK = r("grass_block"),
            DIRT = r("dirt"), COARSE_DIRT = r("coarse_dirt"), PODZOL = r("podzol"), MYCELIUM = r("mycelium"),
            DIRT_PATH = r("dirt_path"), FARMLAND = r("farmland"), MUD = r("mud"), OAK_PLANKS = r("oak_planks"),
            OAK_SAPLING = r("oak_sapling", q -> new SaplingBlock(TreeGrower.OAK, q)), BRICKS = r("bricks"),
            OBSIDIAN = r("obsidian"), TERRACOTTA = r("terracotta"), DIAMOND_BLOCK = r("diamond_block"),
            EMERALD_BLOCK = r("emerald_block"), GOLD_BLOCK = r("gold_block"), IRON_BLOCK = r("iron_block"),
            NETHERITE_BLOCK = r("netherite_block"), REDSTONE_BLOCK = r("redstone_block", PoweredBlock::new),
            GLOWSTONE = r("glowstone"), MAGMA_BLOCK = r("magma_block"), RED_MUSHROOM = r("red_mushroom"),
            WATER = r("water", q -> new LiquidBlock(Fluids.WATER, q.noLootTable().replaceable())),
            LAVA = r("lava", q -> new LiquidBlock(Fluids.LAVA, q.noLootTable().replaceable())),
            FIRE = r("fire", q -> new Block(q.noLootTable().replaceable())),
            SOUL_FIRE = r("soul_fire", q -> new Block(q.noLootTable().replaceable())),
            CAMPFIRE = r("campfire", CampfireBlock::new), SOUL_CAMPFIRE = r("soul_campfire", CampfireBlock::new),
            NETHER_PORTAL = r("nether_portal", q -> new Block(q.noLootTable())),
            LIGHT = r("light", q -> new Block(q.noLootTable().replaceable())),
            WHEAT = r("wheat"), CARROTS = r("carrots"), POTATOES = r("potatoes"), BEETROOTS = r("beetroots"),
            TORCHFLOWER_CROP = r("torchflower_crop"), PITCHER_CROP = r("pitcher_crop"), SUGAR_CANE = r("sugar_cane"),
            CACTUS = r("cactus"), BAMBOO = r("bamboo"),
            KELP = column("kelp", Direction.UP, () -> Blocks.KELP),
            KELP_PLANT = column("kelp_plant", Direction.UP, () -> Blocks.KELP),
            TWISTING_VINES = column("twisting_vines", Direction.UP, () -> Blocks.TWISTING_VINES),
            TWISTING_VINES_PLANT = column("twisting_vines_plant", Direction.UP, () -> Blocks.TWISTING_VINES),
            WEEPING_VINES = column("weeping_vines", Direction.DOWN, () -> Blocks.WEEPING_VINES),
            WEEPING_VINES_PLANT = column("weeping_vines_plant", Direction.DOWN, () -> Blocks.WEEPING_VINES),
            CAVE_VINES = r("cave_vines", q -> new CaveVinesBlock(q, () -> Blocks.CAVE_VINES)),
            CAVE_VINES_PLANT = r("cave_vines_plant", q -> new CaveVinesPlantBlock(q, () -> Blocks.CAVE_VINES)),
            NOTE_BLOCK = r("note_block", NoteBlock::new), REPEATER = r("repeater", RepeaterBlock::new),
            OAK_DOOR = r("oak_door", q -> new DoorBlock(BlockSetType.OAK, q)),
            IRON_DOOR = r("iron_door", q -> new DoorBlock(BlockSetType.IRON, q)),
            OAK_FENCE_GATE = r("oak_fence_gate", q -> new FenceGateBlock(WoodType.OAK, q)),
            IRON_TRAPDOOR = r("iron_trapdoor", q -> new TrapDoorBlock(BlockSetType.IRON, q)),
            COMPOSTER = r("composter", ComposterBlock::new),
            RESPAWN_ANCHOR = r("respawn_anchor", RespawnAnchorBlock::new), CANDLE = r("candle", CandleBlock::new),
            SNOW = r("snow", SnowLayerBlock::new), ANVIL = r("anvil", AnvilBlock::new),
            CHIPPED_ANVIL = r("chipped_anvil", AnvilBlock::new), DAMAGED_ANVIL = r("damaged_anvil", AnvilBlock::new),
            CAULDRON = r("cauldron"), WATER_CAULDRON = r("water_cauldron",
                    q -> new LayeredCauldronBlock(Biome.Precipitation.RAIN, CauldronInteraction.newInteractionMap("water"), q)),
            CUT_COPPER = r("cut_copper"), EXPOSED_CUT_COPPER = r("exposed_cut_copper"),
            WEATHERED_CUT_COPPER = r("weathered_cut_copper"), OXIDIZED_CUT_COPPER = r("oxidized_cut_copper"),
            WAXED_CUT_COPPER = r("waxed_cut_copper"), WAXED_EXPOSED_CUT_COPPER = r("waxed_exposed_cut_copper"),
            WAXED_WEATHERED_CUT_COPPER = r("waxed_weathered_cut_copper"),
            WAXED_OXIDIZED_CUT_COPPER = r("waxed_oxidized_cut_copper");
    public static final ColorCollection<Block> WOOL = colored("wool", (c, q) -> new Block(q)),
            CARPET = colored("carpet", WoolCarpetBlock::new), CONCRETE = colored("concrete", (c, q) -> new Block(q)),
            CONCRETE_POWDER = colored("concrete_powder", (c, q) -> new ConcretePowderBlock(Blocks.CONCRETE.pick(c), q)),
            DYED_TERRACOTTA = colored("terracotta", (c, q) -> new Block(q)),
            GLAZED_TERRACOTTA = colored("glazed_terracotta", (c, q) -> new GlazedTerracottaBlock(q)),
            STAINED_GLASS = colored("stained_glass", StainedGlassBlock::new),
            STAINED_GLASS_PANE = colored("stained_glass_pane", StainedGlassPaneBlock::new), BED = colored("bed", BedBlock::new),
            DYED_CANDLE = colored("candle", (c, q) -> new CandleBlock(q)),
            DYED_CANDLE_CAKE = colored("candle_cake", (c, q) -> new CandleCakeBlock(Blocks.DYED_CANDLE.pick(c), q)),
            BANNER = colored("banner", BannerBlock::new), WALL_BANNER = colored("wall_banner", WallBannerBlock::new),
            DYED_SHULKER_BOX = colored("shulker_box", ShulkerBoxBlock::new);
    // The 76 vanilla slabs: the minecraft: ids of IndustrialSteelMod.freezeSlabCatalog's order list (85) but the 9 this host
    // lacks: cinnabar_brick, cinnabar, polished_cinnabar, sulfur_brick, sulfur, polished_sulfur, poplar, petrified_oak, bamboo_mosaic.
    private static final Map<String, Block> SLABS = new HashMap<>();
    static {
        for (String base : ("acacia andesite bamboo birch black_wool blackstone blue_wool brick brown_wool cherry "
                + "cobbled_deepslate cobblestone crimson cut_copper cut_red_sandstone cut_sandstone cyan_wool dark_oak "
                + "dark_prismarine deepslate_brick deepslate_tile diorite end_stone_brick exposed_cut_copper granite "
                + "gray_wool green_wool jungle light_blue_wool light_gray_wool lime_wool magenta_wool mangrove "
                + "mossy_cobblestone mossy_stone_brick mud_brick nether_brick oak orange_wool oxidized_cut_copper "
                + "pale_oak pink_wool polished_andesite polished_blackstone_brick polished_blackstone "
                + "polished_deepslate polished_diorite polished_granite polished_tuff prismarine_brick prismarine "
                + "purple_wool purpur quartz red_nether_brick red_sandstone red_wool resin_brick sandstone "
                + "smooth_quartz smooth_red_sandstone smooth_sandstone smooth_stone spruce stone_brick stone "
                + "tuff_brick tuff warped waxed_cut_copper waxed_exposed_cut_copper waxed_oxidized_cut_copper "
                + "waxed_weathered_cut_copper weathered_cut_copper white_wool yellow_wool").split(" ")) {
            SLABS.put(base, r(base + "_slab", SlabBlock::new));
        }
    }
    public static final Block OAK_SLAB = SLABS.get("oak"), STONE_SLAB = SLABS.get("stone"),
            CUT_COPPER_SLAB = SLABS.get("cut_copper"), EXPOSED_CUT_COPPER_SLAB = SLABS.get("exposed_cut_copper"),
            WEATHERED_CUT_COPPER_SLAB = SLABS.get("weathered_cut_copper"),
            OXIDIZED_CUT_COPPER_SLAB = SLABS.get("oxidized_cut_copper"), WAXED_CUT_COPPER_SLAB = SLABS.get("waxed_cut_copper"),
            WAXED_EXPOSED_CUT_COPPER_SLAB = SLABS.get("waxed_exposed_cut_copper"),
            WAXED_WEATHERED_CUT_COPPER_SLAB = SLABS.get("waxed_weathered_cut_copper"),
            WAXED_OXIDIZED_CUT_COPPER_SLAB = SLABS.get("waxed_oxidized_cut_copper");
    static {
        Object items = Items.AIR; // loads Items too, whichever of the two is touched first
    }
    private static Block r(String name) { return r(name, Block::new); }
    private static Block r(String name, Function<Properties, Block> factory) {
        // Vanilla puts the block's key on the properties before the factory runs; here the id is
        // attached only at registration.
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), factory.apply(Properties.of()));
    }
    private static Block column(String name, Direction growth, Supplier<Block> head) {
        return r(name, q -> new GrowingPlantBlock(q, growth, head));
    }
    private static ColorCollection<Block> colored(String suffix, BiFunction<DyeColor, Properties, Block> factory) {
        return ColorCollection.of(c -> r(c.getName() + "_" + suffix, q -> factory.apply(c, q)));
    }
}
