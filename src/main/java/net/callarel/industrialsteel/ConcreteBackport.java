/*
 * Registers a stair, a slab and a vertical slab in the ideas namespace for each of the sixteen
 * dye-colored concretes. Each copies the full properties of its concrete block. A vertical slab
 * whose id is already in the block registry is reused instead of registered again. Every shape,
 * registered or reused, goes into one list that a creative-tab listener appends to the building
 * blocks tab.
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

public final class ConcreteBackport implements ModInitializer {
    /**
     * The name becomes the id prefix, and fullBlock supplies the copied properties and the stair's
     * base state.
     */
    private record ConcreteColor(String name, Block fullBlock) {}
    private static final ConcreteColor[] COLORS = {
            new ConcreteColor("white",      Blocks.CONCRETE.pick(DyeColor.WHITE)),
            new ConcreteColor("orange",     Blocks.CONCRETE.pick(DyeColor.ORANGE)),
            new ConcreteColor("magenta",    Blocks.CONCRETE.pick(DyeColor.MAGENTA)),
            new ConcreteColor("light_blue", Blocks.CONCRETE.pick(DyeColor.LIGHT_BLUE)),
            new ConcreteColor("yellow",     Blocks.CONCRETE.pick(DyeColor.YELLOW)),
            new ConcreteColor("lime",       Blocks.CONCRETE.pick(DyeColor.LIME)),
            new ConcreteColor("pink",       Blocks.CONCRETE.pick(DyeColor.PINK)),
            new ConcreteColor("gray",       Blocks.CONCRETE.pick(DyeColor.GRAY)),
            new ConcreteColor("light_gray", Blocks.CONCRETE.pick(DyeColor.LIGHT_GRAY)),
            new ConcreteColor("cyan",       Blocks.CONCRETE.pick(DyeColor.CYAN)),
            new ConcreteColor("purple",     Blocks.CONCRETE.pick(DyeColor.PURPLE)),
            new ConcreteColor("blue",       Blocks.CONCRETE.pick(DyeColor.BLUE)),
            new ConcreteColor("brown",      Blocks.CONCRETE.pick(DyeColor.BROWN)),
            new ConcreteColor("green",      Blocks.CONCRETE.pick(DyeColor.GREEN)),
            new ConcreteColor("red",        Blocks.CONCRETE.pick(DyeColor.RED)),
            new ConcreteColor("black",      Blocks.CONCRETE.pick(DyeColor.BLACK))
    };

    /**
     * The capacity of 48 is sixteen colors times three shapes; the list holds insertion order for
     * the creative tab.
     */
    private static final List<Block> ALL_CONCRETE_SHAPES = new ArrayList<>(48);

    @Override public void onInitialize() {
        for (ConcreteColor color : COLORS) {
            // The name "light_blue", for example, yields ids light_blue_concrete_stairs,
            // light_blue_concrete_slab and light_blue_concrete_vertical_slab.
            String base = color.name() + "_concrete";
            register(base + "_stairs",
                    properties -> new StairBlock(color.fullBlock().defaultBlockState(), properties),
                    color.fullBlock());
            register(base + "_slab", SlabBlock::new, color.fullBlock());
            var verticalId = Identifier.fromNamespaceAndPath("ideas", base + "_vertical_slab");
            // This check keeps the same id from being registered twice, while the existing block
            // still joins the tab list.
            if (BuiltInRegistries.BLOCK.containsKey(verticalId)) {
                ALL_CONCRETE_SHAPES.add(BuiltInRegistries.BLOCK.getValue(verticalId));
            } else {
                register(base + "_vertical_slab", VerticalSlabBlock::new, color.fullBlock());
            }
        }
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS)
                .register(entries -> ALL_CONCRETE_SHAPES.forEach(entries::accept));
        IndustrialSteelMod.LOGGER.info(
                "Registered 32 Snapshot 7 concrete backport blocks and 16 concrete vertical slabs");
    }

    /**
     * The method registers a block and a block item under the same id and appends the block to the
     * tab list. The id must be set on the properties before the factory builds the block, because
     * the block is built from those properties. useBlockDescriptionPrefix names the item from the
     * block's translation key.
     */
    private static <T extends Block> T register(String name,
                                                Function<BlockBehaviour.Properties, T> factory,
                                                Block sourceBlock) {
        Identifier id = Identifier.fromNamespaceAndPath("ideas", name);
        var blockKey = ResourceKey.create(Registries.BLOCK, id);
        T block = factory.apply(BlockBehaviour.Properties.ofFullCopy(sourceBlock).setId(blockKey));
        Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
        var itemKey = ResourceKey.create(Registries.ITEM, id);
        Registry.register(BuiltInRegistries.ITEM, itemKey,
                new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix()));
        ALL_CONCRETE_SHAPES.add(block);
        return block;
    }
}
