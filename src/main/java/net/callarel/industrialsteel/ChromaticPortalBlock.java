package net.callarel.industrialsteel;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A portal block dyed with one palette; ChromaticPortalTravel moves players standing in it.
 */
public final class ChromaticPortalBlock extends Block {
    private final ChromaticPalette palette;

    /**
     * Players walk into it, so it never has collision.
     */
    public ChromaticPortalBlock(ChromaticPalette palette, BlockBehaviour.Properties properties) {
        // noCollision is applied here to whatever properties are passed, so callers need not set
        // it.
        super(properties.noCollision());
        this.palette = palette;
    }

    public ChromaticPalette palette() {
        return palette;
    }
}
