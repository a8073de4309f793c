// Stand-in of Minecraft's sapling block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.grower.*;

public class SaplingBlock extends Block {
    /**
     * Ignores treeGrower, which Minecraft uses to grow the tree.
     */
    public SaplingBlock(TreeGrower treeGrower, Properties properties) { super(properties); }
}
