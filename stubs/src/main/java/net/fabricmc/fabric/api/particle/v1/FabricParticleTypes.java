// Stand-in of Fabric's particle type factory for running the mod here.
package net.fabricmc.fabric.api.particle.v1;

import net.minecraft.core.particles.SimpleParticleType;

public final class FabricParticleTypes {
    private FabricParticleTypes() {}

    public static SimpleParticleType simple() { return simple(false); }

    public static SimpleParticleType simple(boolean alwaysSpawn) { return new SimpleParticleType(alwaysSpawn); }
}
