// Stand-in of ParticleType for running the mod here.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    /**
     * Drops the flag the game keeps.
     */
    public ParticleType(boolean overrideLimiter) {}
}
