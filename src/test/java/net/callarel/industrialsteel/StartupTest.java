/*
 * Checks the state the start leaves: the mod's blocks and block items under the ideas namespace,
 * and the fixed order of the slab catalog that mixed slabs store indices into. It also checks that
 * a duplicate registration is refused and how stairs and slabs are laid out in the building blocks
 * tab. Each test calls TestWorld.level() first so the server has started before anything is read.
 */
package net.callarel.industrialsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import org.junit.jupiter.api.Test;

/** The start loads every entrypoint and leaves the registries and tabs as players find them. */
class StartupTest {
    @Test
    void startRegistersTheModsContentAndFreezesTheSlabCatalog() {
        TestWorld.level();
        // Each path must be a block and, under the same id, a BlockItem. The path doubles as the
        // failure message.
        for (String path : new String[] {"steel_block", "steel_vertical_slab", "oak_vertical_slab", "glass_vertical_slab",
                "wrought_iron_bars", "diamond_door", "red_terracotta_slab", "white_concrete_vertical_slab"}) {
            Identifier id = Identifier.fromNamespaceAndPath("ideas", path);
            assertTrue(BuiltInRegistries.BLOCK.containsKey(id), path);
            assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.getValue(id), path);
        }
        // The catalog spans indices 0 to 107, so 108 throws. The vertical catalog holds the mod's
        // own counterpart at the same index.
        assertEquals("ideas:diamond_bricks_slab", BuiltInRegistries.BLOCK.getKey(IndustrialSteelMod.horizontalSlabAt(0)).toString());
        assertEquals("mo_glass:yellow_stained_glass_slab", BuiltInRegistries.BLOCK.getKey(IndustrialSteelMod.horizontalSlabAt(107)).toString());
        assertEquals("ideas:yellow_stained_glass_vertical_slab", BuiltInRegistries.BLOCK.getKey(IndustrialSteelMod.verticalSlabAt(107)).toString());
        assertThrows(IndexOutOfBoundsException.class, () -> IndustrialSteelMod.horizontalSlabAt(108));
        // A taken id is refused, as the game refuses it at startup.
        assertThrows(IllegalStateException.class, () -> Registry.register(BuiltInRegistries.BLOCK,
                Identifier.fromNamespaceAndPath("ideas", "steel_block"), IndustrialSteelMod.BLOCKS.get("steel_block")));
    }

    @Test
    void terracottaAndConcreteShapesFillTheBuildingTabInRegistrationOrder() {
        TestWorld.level();
        List<Item> tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.BUILDING_BLOCKS.identifier())
                .getDisplayItems().stream().map(stack -> stack.getItem()).toList();
        // Terracotta shapes alternate stairs then slab. 66 entries make 33 pairs, so the last slab
        // sits at offset 65.
        int terracotta = tab.indexOf(item("terracotta_stairs"));
        assertEquals(item("terracotta_slab"), tab.get(terracotta + 1));
        assertEquals(item("white_terracotta_stairs"), tab.get(terracotta + 2));
        assertEquals(item("black_glazed_terracotta_slab"), tab.get(terracotta + 65));
        int concrete = tab.indexOf(item("white_concrete_stairs"));
        // The vertical slab sits two places after its colour's stairs. 47 = 15 × 3 + 2 fits three
        // entries per colour, with black fifteen colours after white.
        assertEquals(item("white_concrete_vertical_slab"), tab.get(concrete + 2));
        assertEquals(item("black_concrete_vertical_slab"), tab.get(concrete + 47));
        for (int index = 0; index < 66; index++) {
            Block block = ((BlockItem) tab.get(terracotta + index)).getBlock();
            // Even offsets must be stairs and odd ones slabs, and each item may appear only once
            // in the whole tab.
            assertTrue(index % 2 == 0 ? block instanceof StairBlock : block instanceof SlabBlock);
            assertEquals(1, tab.stream().filter(tab.get(terracotta + index)::equals).count(), "listed once");
        }
    }

    private static Item item(String path) {
        return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("ideas", path));
    }
}
