// Stand-in of DustParticleOptions for running the mod here.
package net.minecraft.core.particles;

public record DustParticleOptions(int color, float scale) implements ParticleOptions {
    @Override public ParticleType<DustParticleOptions> getType() { return ParticleTypes.DUST; }
}
