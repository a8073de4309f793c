// Stand-in of Minecraft's standing torch block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.particles.*;

public class TorchBlock extends Block {
    /**
     * Ignores flameParticle, which Minecraft spawns as the flame.
     */
    public TorchBlock(SimpleParticleType flameParticle, Properties properties) { super(properties); }
}
