// Stand-in of Minecraft's standing torch block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TorchBlock extends Block {
    public TorchBlock(SimpleParticleType flameParticle, BlockBehaviour.Properties properties) { super(properties); }
}
