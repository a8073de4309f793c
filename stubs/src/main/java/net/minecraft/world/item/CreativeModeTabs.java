// Stand-in of CreativeModeTabs for running the mod here.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = r("building_blocks"), NATURAL_BLOCKS = r("natural_blocks"),
            FUNCTIONAL_BLOCKS = r("functional_blocks"), TOOLS_AND_UTILITIES = r("tools_and_utilities"), INGREDIENTS = r("ingredients"),
            SPAWN_EGGS = r("spawn_eggs");
    private static ResourceKey<CreativeModeTab> r(String name) {
        var key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name));
        // These tabs get no generator, so their contents stay empty, unlike Minecraft's.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, new CreativeModeTab(null));
        return key;
    }
}
