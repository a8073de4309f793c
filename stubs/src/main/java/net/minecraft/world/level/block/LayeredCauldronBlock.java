// Stand-in of Minecraft's layered cauldron for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LayeredCauldronBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_CAULDRON;
    public LayeredCauldronBlock(Biome.Precipitation precipitation, CauldronInteraction.InteractionMap interactions,
            BlockBehaviour.Properties properties) {
        super(properties);
    }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LEVEL); }
    public static void lowerFillLevel(BlockState state, Level level, BlockPos pos) {
        int next = state.getValue(LEVEL) - 1;
        level.setBlockAndUpdate(pos, next == 0 ? Blocks.CAULDRON.defaultBlockState() : state.setValue(LEVEL, next));
    }
}
