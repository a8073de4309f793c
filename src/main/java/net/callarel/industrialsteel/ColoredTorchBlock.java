package net.callarel.industrialsteel;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A standing torch whose flame is its variant's own particle.
 */
public final class ColoredTorchBlock extends TorchBlock {
    public ColoredTorchBlock(SimpleParticleType flame, BlockBehaviour.Properties properties) {
        // The particle replaces the vanilla flame. Light and other behaviour come from the
        // properties.
        super(flame, properties);
    }
}
