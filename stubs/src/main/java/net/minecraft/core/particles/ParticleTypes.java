// Stand-in of Minecraft's vanilla particle types for running the mod here.
package net.minecraft.core.particles;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class ParticleTypes {
    public static final SimpleParticleType EXPLOSION = r("explosion", new SimpleParticleType(true)),
            SPLASH = r("splash", new SimpleParticleType(false)), WAX_ON = r("wax_on", new SimpleParticleType(true));
    public static final ParticleType<DustParticleOptions> DUST = r("dust", new ParticleType<>(false));
    private static <T extends ParticleType<?>> T r(String name, T type) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.withDefaultNamespace(name), type);
    }
}
