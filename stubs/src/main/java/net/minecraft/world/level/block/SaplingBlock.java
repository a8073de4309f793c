// Stand-in of Minecraft's sapling block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SaplingBlock extends Block {
    public SaplingBlock(TreeGrower treeGrower, BlockBehaviour.Properties properties) { super(properties); }
}
