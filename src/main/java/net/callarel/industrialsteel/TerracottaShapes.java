/*
 * Creates a stair block and a slab block, each with a matching block item, for every terracotta
 * family and shows them in the Building Blocks creative tab. onInitialize passes the two family
 * tables to registerFamilies, which calls register twice per family. register builds the key,
 * makes the block from properties copied off the full block, registers the block and then its item
 * under one id, and appends the block to the shared ALL_TERRACOTTA_SHAPES list. The tab callback
 * reads that list each time it runs rather than copying it when registered.
 */
package net.callarel.industrialsteel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Registers stair and slab blocks for all terracotta variants: plain, 16 dyed,
 * and 16 glazed — 34 + 32 = 66 blocks in total.
 *
 * <pre>
 * ideas:terracotta_stairs / terracotta_slab
 * ideas:white_terracotta_stairs / white_terracotta_slab
 * … etc. for all 16 colors
 * ideas:white_glazed_terracotta_stairs / white_glazed_terracotta_slab
 * … etc. for all 16 colors
 * </pre>
 *
 * Shapes are added to the Building Blocks creative tab in registration order:
 * plain terracotta, then dyed (white … black), then glazed (white … black),
 * each with stairs immediately followed by slab.
 */
public final class TerracottaShapes implements ModInitializer {

    /**
     * Pairs the id prefix for the new shapes with the full block whose default state and
     * properties they copy.
     */
    private record TerracottaFamily(String name, Block fullBlock) {}

    // Plain terracotta followed by the dyed variants
    private static final TerracottaFamily[] TERRACOTTA = {
            new TerracottaFamily("terracotta",            Blocks.TERRACOTTA),
            // Dyed terracotta in DyeColor enum order
            new TerracottaFamily("white_terracotta",      Blocks.DYED_TERRACOTTA.pick(DyeColor.WHITE)),
            new TerracottaFamily("orange_terracotta",     Blocks.DYED_TERRACOTTA.pick(DyeColor.ORANGE)),
            new TerracottaFamily("magenta_terracotta",    Blocks.DYED_TERRACOTTA.pick(DyeColor.MAGENTA)),
            new TerracottaFamily("light_blue_terracotta", Blocks.DYED_TERRACOTTA.pick(DyeColor.LIGHT_BLUE)),
            new TerracottaFamily("yellow_terracotta",     Blocks.DYED_TERRACOTTA.pick(DyeColor.YELLOW)),
            new TerracottaFamily("lime_terracotta",       Blocks.DYED_TERRACOTTA.pick(DyeColor.LIME)),
            new TerracottaFamily("pink_terracotta",       Blocks.DYED_TERRACOTTA.pick(DyeColor.PINK)),
            new TerracottaFamily("gray_terracotta",       Blocks.DYED_TERRACOTTA.pick(DyeColor.GRAY)),
            new TerracottaFamily("light_gray_terracotta", Blocks.DYED_TERRACOTTA.pick(DyeColor.LIGHT_GRAY)),
            new TerracottaFamily("cyan_terracotta",       Blocks.DYED_TERRACOTTA.pick(DyeColor.CYAN)),
            new TerracottaFamily("purple_terracotta",     Blocks.DYED_TERRACOTTA.pick(DyeColor.PURPLE)),
            new TerracottaFamily("blue_terracotta",       Blocks.DYED_TERRACOTTA.pick(DyeColor.BLUE)),
            new TerracottaFamily("brown_terracotta",      Blocks.DYED_TERRACOTTA.pick(DyeColor.BROWN)),
            new TerracottaFamily("green_terracotta",      Blocks.DYED_TERRACOTTA.pick(DyeColor.GREEN)),
            new TerracottaFamily("red_terracotta",        Blocks.DYED_TERRACOTTA.pick(DyeColor.RED)),
            new TerracottaFamily("black_terracotta",      Blocks.DYED_TERRACOTTA.pick(DyeColor.BLACK))
    };

    // Glazed terracotta in DyeColor enum order
    private static final TerracottaFamily[] GLAZED_TERRACOTTA = {
            new TerracottaFamily("white_glazed_terracotta",      Blocks.GLAZED_TERRACOTTA.pick(DyeColor.WHITE)),
            new TerracottaFamily("orange_glazed_terracotta",     Blocks.GLAZED_TERRACOTTA.pick(DyeColor.ORANGE)),
            new TerracottaFamily("magenta_glazed_terracotta",    Blocks.GLAZED_TERRACOTTA.pick(DyeColor.MAGENTA)),
            new TerracottaFamily("light_blue_glazed_terracotta", Blocks.GLAZED_TERRACOTTA.pick(DyeColor.LIGHT_BLUE)),
            new TerracottaFamily("yellow_glazed_terracotta",     Blocks.GLAZED_TERRACOTTA.pick(DyeColor.YELLOW)),
            new TerracottaFamily("lime_glazed_terracotta",       Blocks.GLAZED_TERRACOTTA.pick(DyeColor.LIME)),
            new TerracottaFamily("pink_glazed_terracotta",       Blocks.GLAZED_TERRACOTTA.pick(DyeColor.PINK)),
            new TerracottaFamily("gray_glazed_terracotta",       Blocks.GLAZED_TERRACOTTA.pick(DyeColor.GRAY)),
            new TerracottaFamily("light_gray_glazed_terracotta", Blocks.GLAZED_TERRACOTTA.pick(DyeColor.LIGHT_GRAY)),
            new TerracottaFamily("cyan_glazed_terracotta",       Blocks.GLAZED_TERRACOTTA.pick(DyeColor.CYAN)),
            new TerracottaFamily("purple_glazed_terracotta",     Blocks.GLAZED_TERRACOTTA.pick(DyeColor.PURPLE)),
            new TerracottaFamily("blue_glazed_terracotta",       Blocks.GLAZED_TERRACOTTA.pick(DyeColor.BLUE)),
            new TerracottaFamily("brown_glazed_terracotta",      Blocks.GLAZED_TERRACOTTA.pick(DyeColor.BROWN)),
            new TerracottaFamily("green_glazed_terracotta",      Blocks.GLAZED_TERRACOTTA.pick(DyeColor.GREEN)),
            new TerracottaFamily("red_glazed_terracotta",        Blocks.GLAZED_TERRACOTTA.pick(DyeColor.RED)),
            new TerracottaFamily("black_glazed_terracotta",      Blocks.GLAZED_TERRACOTTA.pick(DyeColor.BLACK))
    };

    // 66 blocks total: 17 + 16 families, each contributing stairs + slab
    private static final List<Block> ALL_TERRACOTTA_SHAPES = new ArrayList<>(66);

    /**
     * Runs once at mod start; all registry writes happen here, before the creative tab is filled.
     */
    @Override
    public void onInitialize() {
        // The plain and dyed table goes first, so its 34 shapes come before the glazed ones in
        // both the registry and the tab.
        registerFamilies(TERRACOTTA);
        registerFamilies(GLAZED_TERRACOTTA);

        // Add all shapes to the Building Blocks tab in registration order
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS)
                .register(entries ->
                        ALL_TERRACOTTA_SHAPES.forEach(entries::accept));

        // The counts in this message are fixed text and are not read from ALL_TERRACOTTA_SHAPES,
        // so editing the tables leaves the message unchanged.
        IndustrialSteelMod.LOGGER.info(
                "Registered 34 terracotta and 32 glazed terracotta stair/slab blocks");
    }

    /**
     * For each family the stairs are registered before the slab, so the family named
     * "white_terracotta" yields white_terracotta_stairs and then white_terracotta_slab, and that
     * pair order carries into the list and the tab.
     */
    private static void registerFamilies(TerracottaFamily[] families) {
        for (TerracottaFamily family : families) {
            // StairBlock takes the full block's default state as its base state, alongside the
            // copied properties.
            register(family.name() + "_stairs",
                    props -> new StairBlock(family.fullBlock().defaultBlockState(), props),
                    family.fullBlock());
            // SlabBlock needs only the properties, so its constructor reference fits the factory
            // directly.
            register(family.name() + "_slab",
                    SlabBlock::new,
                    family.fullBlock());
        }
    }

    /**
     * Registers a block and its item, appending the block to {@code ALL_TERRACOTTA_SHAPES}.
     *
     * <p>Copies the properties from {@code sourceBlock} via
     * {@link BlockBehaviour.Properties#ofFullCopy}, then scopes properties
     * to the new block key and applies the given {@code factory}.
     */
    private static <T extends Block> T register(String name,
                                                 Function<BlockBehaviour.Properties, T> factory,
                                                 Block sourceBlock) {
        // One id serves as both the block key and the item key, so each shape's item shares the
        // block's name.
        Identifier id = Identifier.fromNamespaceAndPath("ideas", name);
        // The key is created before the block because it has to be stored in the properties the
        // block is built from.
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id);
        // ofFullCopy takes over the source block's behaviour settings, such as hardness and sound.
        // setId then attaches the new key, and only after that does the factory build the block
        // from those properties.
        T block = factory.apply(BlockBehaviour.Properties.ofFullCopy(sourceBlock).setId(blockKey));
        // The block is registered before its item, and the BlockItem below wraps this exact
        // instance.
        Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
        // useBlockDescriptionPrefix makes the item take its display name from the block's
        // translation key rather than from an item key.
        Registry.register(BuiltInRegistries.ITEM, itemKey,
                new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix()));
        // The append comes after both registrations, so the list holds only shapes whose block and
        // item were both registered, in call order.
        ALL_TERRACOTTA_SHAPES.add(block);
        return block;
    }
}
