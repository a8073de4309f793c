// Stand-in of Minecraft's always-powered block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.*;

public class PoweredBlock extends Block {
    public PoweredBlock(BlockBehaviour.Properties properties) { super(properties); }
    @Override protected boolean isSignalSource(BlockState state) { return true; }
    @Override protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 15; }
}
