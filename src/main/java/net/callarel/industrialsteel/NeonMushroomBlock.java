package net.callarel.industrialsteel;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A glowing mushroom; its light and lack of collision come from the properties it is given.
 */
public final class NeonMushroomBlock extends Block {
    /**
     * Adds no behaviour of its own; light and collision come only from the properties passed in.
     */
    public NeonMushroomBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
