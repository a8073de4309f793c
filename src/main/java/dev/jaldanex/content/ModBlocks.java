/*
 * Registers, for each color in ModDyeColors.ALL, a family of colored blocks with their items, and
 * then a mangrove sapling. All of this happens in the static initializer, so the first use of the
 * class performs every registration. Each block copies the properties of the white vanilla member
 * of the matching color collection and gets a loot table id under blocks/ with its own name. The
 * finished families are stored by color in FAMILIES, and every family block is mapped back to its
 * color in COLOR_BY_BLOCK; family and colorOf read these maps.
 */
package dev.jaldanex.content;

import dev.jaldanex.JaldaNex;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.ConcretePowderBlock;
import net.minecraft.world.level.block.GlazedTerracottaBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.WoolCarpetBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Registers the colored block families of this mod, their block items, and the remaining
 * standalone blocks.
 */
public final class ModBlocks {

    /**
     * Insertion ordered, so iteration yields families in the order of ModDyeColors.ALL; it is
     * filled once, in the static block.
     */
    public static final Map<DyeColor, ColorFamily> FAMILIES = new LinkedHashMap<>();
    /**
     * Identity keyed, so lookups match block instances by reference rather than equals;
     * createFamily adds 18 entries per color.
     */
    private static final Map<Block, DyeColor> COLOR_BY_BLOCK = new IdentityHashMap<>();

    /** Non-dyed block registered after the color families. */
    public static final Block MANGROVE_SAPLING;

    static {
        // Families are created before the sapling, and this loop order also fixes the registration
        // order of all colored blocks.
        for (DyeColor color : ModDyeColors.ALL) {
            FAMILIES.put(color, createFamily(color));
        }
        // The sapling copies oak sapling properties, grows with the mangrove tree grower and is
        // given a block item.
        MANGROVE_SAPLING = registerSimple("mangrove_sapling", p -> new SaplingBlock(TreeGrower.MANGROVE, p),
                BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING), true);
    }

    /**
     * Registers one color's blocks in a dependency order: stairs and slabs come after their base
     * block because they copy its properties, and stairs also take its default state. Concrete
     * powder needs the concrete block, and the candle cake needs the candle. Names are the color
     * name plus a suffix; for a color whose getName is navy this gives navy_wool,
     * navy_wool_stairs, navy_carpet and so on.
     */
    private static ColorFamily createFamily(DyeColor color) {
        String colorName = color.getName();

        // ofFullCopy returns new Properties each call, so the loot table and id set later on one
        // block do not leak into another.
        Block wool = registerSimple(colorName + "_wool", Block::new,
                copy(Blocks.WOOL.pick(DyeColor.WHITE)), true);
        Block woolStairs = registerSimple(colorName + "_wool_stairs", p -> new StairBlock(wool.defaultBlockState(), p),
                copy(wool), true);
        Block woolSlab = registerSimple(colorName + "_wool_slab", SlabBlock::new, copy(wool), true);
        Block carpet = registerSimple(colorName + "_carpet", p -> new WoolCarpetBlock(color, p),
                copy(Blocks.CARPET.pick(DyeColor.WHITE)), true);
        Block concrete = registerSimple(colorName + "_concrete", Block::new,
                copy(Blocks.CONCRETE.pick(DyeColor.WHITE)), true);
        Block concreteStairs = registerSimple(colorName + "_concrete_stairs",
                p -> new StairBlock(concrete.defaultBlockState(), p), copy(concrete), true);
        Block concreteSlab = registerSimple(colorName + "_concrete_slab", SlabBlock::new, copy(concrete), true);
        Block concretePowder = registerSimple(colorName + "_concrete_powder", p -> new ConcretePowderBlock(concrete, p),
                copy(Blocks.CONCRETE_POWDER.pick(DyeColor.WHITE)), true);
        Block terracotta = registerSimple(colorName + "_terracotta", Block::new,
                copy(Blocks.DYED_TERRACOTTA.pick(DyeColor.WHITE)), true);
        Block glazed = registerSimple(colorName + "_glazed_terracotta", GlazedTerracottaBlock::new,
                copy(Blocks.GLAZED_TERRACOTTA.pick(DyeColor.WHITE)), true);
        Block glass = registerSimple(colorName + "_stained_glass", p -> new StainedGlassBlock(color, p),
                copy(Blocks.STAINED_GLASS.pick(DyeColor.WHITE)), true);
        Block pane = registerSimple(colorName + "_stained_glass_pane", p -> new StainedGlassPaneBlock(color, p),
                copy(Blocks.STAINED_GLASS_PANE.pick(DyeColor.WHITE)), true);
        Block bed = registerBed(colorName + "_bed", color, copy(Blocks.BED.pick(DyeColor.WHITE)));
        Block candle = registerSimple(colorName + "_candle", CandleBlock::new,
                copy(Blocks.DYED_CANDLE.pick(DyeColor.WHITE)), true);
        // Registered without a block item, because the false flag skips it.
        Block candleCake = registerSimple(colorName + "_candle_cake", p -> new CandleCakeBlock(candle, p),
                copy(Blocks.DYED_CANDLE_CAKE.pick(DyeColor.WHITE)), false);
        BannerPair banners = registerBanner(colorName, color);
        // The item stacks to one and holds an empty container, as a vanilla shulker box item does.
        Block shulker = registerSimple(colorName + "_shulker_box", p -> new ShulkerBoxBlock(color, p),
                copy(Blocks.DYED_SHULKER_BOX.pick(DyeColor.WHITE)), false);
        // The shulker box item is registered here by hand, since the block was registered with no
        // item, so the item can stack to one and carry the empty container component.
        ResourceKey<Item> shulkerKey = itemKey(colorName + "_shulker_box");
        Registry.register(BuiltInRegistries.ITEM, shulkerKey, new BlockItem(shulker, new Item.Properties().stacksTo(1)
                .component(DataComponents.CONTAINER, ItemContainerContents.EMPTY).useBlockDescriptionPrefix().setId(shulkerKey)));

        // Both banner variants and the bed are included here because registerBanner and
        // registerBed do not fill the color map themselves.
        for (Block b : new Block[] {wool, woolStairs, woolSlab, carpet, concrete, concreteStairs, concreteSlab,
                concretePowder, terracotta, glazed, glass, pane, bed, candle, candleCake, banners.standing(),
                banners.wall(), shulker}) {
            COLOR_BY_BLOCK.put(b, color);
        }

        return new ColorFamily(wool, woolStairs, woolSlab, carpet, concrete, concreteStairs, concreteSlab,
                concretePowder, terracotta, glazed, glass, pane, bed, candle, candleCake, banners.standing(),
                banners.wall(), shulker, null, null);
    }

    private static BlockBehaviour.Properties copy(Block block) {
        return BlockBehaviour.Properties.ofFullCopy(block);
    }

    private static ResourceKey<Block> blockKey(String name) {
        return ResourceKey.create(Registries.BLOCK, JaldaNex.id(name));
    }

    private static ResourceKey<Item> itemKey(String name) {
        return ResourceKey.create(Registries.ITEM, JaldaNex.id(name));
    }

    private static ResourceKey<LootTable> lootKey(String name) {
        return ResourceKey.create(Registries.LOOT_TABLE, JaldaNex.id("blocks/" + name));
    }

    /**
     * The loot table override and registry id are set on the properties before the factory runs,
     * so the block is built from properties that already carry them. When item is true, a block
     * item with the same name and the block's description prefix is registered too.
     */
    private static Block registerSimple(String name, Function<BlockBehaviour.Properties, Block> factory,
            BlockBehaviour.Properties props, boolean item) {
        ResourceKey<Block> key = blockKey(name);
        Block block = Registry.register(
                BuiltInRegistries.BLOCK,
                key,
                factory.apply(props.overrideLootTable(Optional.of(lootKey(name))).setId(key)));
        if (item) {
            ResourceKey<Item> itemKey = itemKey(name);
            Registry.register(BuiltInRegistries.ITEM, itemKey,
                    new BlockItem(block, new Item.Properties().useBlockDescriptionPrefix().setId(itemKey)));
        }
        return block;
    }

    /**
     * Unlike registerSimple, this builds the BedBlock directly with its color, always registers an
     * item, and gives that item no block description prefix.
     */
    private static Block registerBed(String name, DyeColor color, BlockBehaviour.Properties props) {
        ResourceKey<Block> blockKey = blockKey(name);
        Block bed = Registry.register(BuiltInRegistries.BLOCK, blockKey,
                new BedBlock(color, props.overrideLootTable(Optional.of(lootKey(name))).setId(blockKey)));
        ResourceKey<Item> itemKey = itemKey(name);
        Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(bed, new Item.Properties().setId(itemKey)));
        return bed;
    }

    /**
     * Registers a standing banner and a wall banner, each with its own loot table, plus a single
     * item named after the standing banner. That item stacks to 16 and knows both blocks, and the
     * wall banner gets no item of its own.
     */
    private static BannerPair registerBanner(String colorName, DyeColor color) {
        String standingName = colorName + "_banner";
        String wallName = colorName + "_wall_banner";
        ResourceKey<Block> standingKey = blockKey(standingName);
        ResourceKey<Block> wallKey = blockKey(wallName);
        Block standing = Registry.register(
                BuiltInRegistries.BLOCK,
                standingKey,
                new BannerBlock(
                        color,
                        copy(Blocks.BANNER.pick(DyeColor.WHITE))
                                .overrideLootTable(Optional.of(lootKey(standingName)))
                                .setId(standingKey)));
        Block wall = Registry.register(
                BuiltInRegistries.BLOCK,
                wallKey,
                new WallBannerBlock(
                        color,
                        copy(Blocks.WALL_BANNER.pick(DyeColor.WHITE))
                                .overrideLootTable(Optional.of(lootKey(wallName)))
                                .setId(wallKey)));
        ResourceKey<Item> itemKey = itemKey(standingName);
        Registry.register(BuiltInRegistries.ITEM, itemKey,
                new BannerItem(standing, wall, new Item.Properties().stacksTo(16).setId(itemKey)));
        return new BannerPair(standing, wall);
    }

    /**
     * Returns both banner blocks to createFamily, which needs each of them for the family and for
     * the color map.
     */
    private record BannerPair(Block standing, Block wall) {
    }

    /**
     * Returns the block family for the given color, or {@code null} for colors this mod does not add.
     */
    public static ColorFamily family(DyeColor color) {
        // Any color not in ModDyeColors.ALL has no entry, so the result is null for it.
        return FAMILIES.get(color);
    }

    /**
     * Reverse-maps a block to its dye color, or {@code null} for blocks this mod does not own.
     */
    public static DyeColor colorOf(Block block) {
        // Only the exact registered block instances match, because the map is identity keyed.
        return COLOR_BY_BLOCK.get(block);
    }

    /**
     * Forces class initialization, completing registration. Safe to call more than once.
     */
    public static void initialize() {
        // Intentionally empty: static initializers do the registration.
    }

    private ModBlocks() {
    }
}
