// Stand-in of Minecraft's concrete powder block for running the mod here.
package net.minecraft.world.level.block;

public class ConcretePowderBlock extends Block {
    /**
     * Ignores concrete; Minecraft turns into it on touching water.
     */
    public ConcretePowderBlock(Block concrete, Properties properties) { super(properties); }
}
