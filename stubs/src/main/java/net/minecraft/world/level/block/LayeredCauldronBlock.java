// Stand-in of Minecraft's layered cauldron for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.cauldron.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LayeredCauldronBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_CAULDRON;
    /**
     * Precipitation and interactions are ignored here; Minecraft uses them for filling in weather
     * and for item use.
     */
    public LayeredCauldronBlock(Biome.Precipitation precipitation, CauldronInteraction.InteractionMap interactions, Properties properties) {
        super(properties, LEVEL);
    }
    public static void lowerFillLevel(BlockState state, Level level, BlockPos pos) {
        int next = state.getValue(LEVEL) - 1;
        level.setBlockAndUpdate(pos, next == 0 ? Blocks.CAULDRON.defaultBlockState() : state.setValue(LEVEL, next));
    }
}
