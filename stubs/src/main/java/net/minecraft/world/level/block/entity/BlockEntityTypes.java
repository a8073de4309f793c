// Stand-in of BlockEntityTypes (the two the mod names; no vanilla block entities here) for running the mod here.
package net.minecraft.world.level.block.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class BlockEntityTypes {
    public static final BlockEntityType<BlockEntity> BANNER = register("banner"), SHULKER_BOX = register("shulker_box");
    private static BlockEntityType<BlockEntity> register(String name) {
        // Factories return null, unlike Minecraft's.
        return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.withDefaultNamespace(name), new BlockEntityType<>((p, s) -> null, Set.of()));
    }
}
