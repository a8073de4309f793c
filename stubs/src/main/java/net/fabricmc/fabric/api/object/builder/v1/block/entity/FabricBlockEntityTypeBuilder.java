// Stand-in of FabricBlockEntityTypeBuilder for running the mod here.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public final class FabricBlockEntityTypeBuilder<T extends BlockEntity> {
    private final BlockEntityType<T> type;
    private FabricBlockEntityTypeBuilder(BlockEntityType<T> type) { this.type = type; }
    public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(BlockEntityType.BlockEntitySupplier<? extends T> factory,
            Block... blocks) {
        return new FabricBlockEntityTypeBuilder<>(new BlockEntityType<>(factory, Set.of(blocks)));
    }
    public BlockEntityType<T> build() { return type; }
}
