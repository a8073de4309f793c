// Stand-in of CreativeModeTabs for running the mod here.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks");
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = register("natural_blocks");
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = register("functional_blocks");
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = register("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = register("ingredients");
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = register("spawn_eggs");
    private CreativeModeTabs() {}

    private static ResourceKey<CreativeModeTab> register(String name) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name));
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, new CreativeModeTab.Builder(CreativeModeTab.Row.TOP, 0).build());
        return key;
    }
}
