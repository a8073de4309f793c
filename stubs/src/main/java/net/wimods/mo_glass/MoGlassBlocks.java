// Stand-in of the mo_glass mod's glass slabs for running the mod here.
package net.wimods.mo_glass;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class MoGlassBlocks {
    public static final Block GLASS_SLAB = register(key("glass_slab")), TINTED_GLASS_SLAB = register(key("tinted_glass_slab"));
    public static final List<ResourceKey<Block>> STAINED_GLASS_SLAB_KEYS = Arrays.stream(DyeColor.VALUES)
            .map(color -> key(color.getName() + "_stained_glass_slab")).toList();
    public static final List<Block> STAINED_GLASS_SLABS = STAINED_GLASS_SLAB_KEYS.stream().map(MoGlassBlocks::register).toList();
    private static ResourceKey<Block> key(String name) {
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("mo_glass", name));
    }
    private static Block register(ResourceKey<Block> key) {
        Block slab = Registry.register(BuiltInRegistries.BLOCK, key, new SlabBlock(BlockBehaviour.Properties.of()));
        Registry.register(BuiltInRegistries.ITEM, key.identifier(), new BlockItem(slab, new Item.Properties().useBlockDescriptionPrefix()));
        return slab;
    }
}
