// Stand-in of Minecraft's cave vines for running the mod here.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CaveVinesBlock extends GrowingPlantBlock {
    public CaveVinesBlock(BlockBehaviour.Properties properties, Supplier<Block> head) {
        super(properties, Direction.DOWN, head);
        registerDefaultState(defaultBlockState().setValue(BlockStateProperties.BERRIES, false));
    }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BlockStateProperties.BERRIES); }
}
