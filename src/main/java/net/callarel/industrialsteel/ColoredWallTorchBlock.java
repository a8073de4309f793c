package net.callarel.industrialsteel;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The wall form of a ColoredTorchBlock, with the same flame particle.
 */
public final class ColoredWallTorchBlock extends WallTorchBlock {
    public ColoredWallTorchBlock(SimpleParticleType flame, BlockBehaviour.Properties properties) {
        // Pass the standing torch's particle so that both forms show the same flame.
        super(flame, properties);
    }
}
