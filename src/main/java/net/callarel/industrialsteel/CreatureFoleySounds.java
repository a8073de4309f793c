/*
 * Registers eleven sound events in the mod's namespace as static fields, each of variable range so
 * how far it carries follows the volume it is played at. Registration happens in the field
 * initializers, in declaration order, the first time the class is touched; initialize exists only
 * to cause that.
 */
package net.callarel.industrialsteel;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

/**
 * The mod's own creature sounds, registered under "ideas:" when this class loads.
 * assets/ideas/sounds.json points each one at a vanilla sound.
 */
public final class CreatureFoleySounds {
    /**
     * Eight mooshroom sounds share the entity.variant_mooshroom path prefix; the last three fields
     * are generic creature water sounds.
     */
    public static final SoundEvent MOOSHROOM_AMBIENT = register("entity.variant_mooshroom.ambient");
    public static final SoundEvent MOOSHROOM_HURT = register("entity.variant_mooshroom.hurt");
    public static final SoundEvent MOOSHROOM_DEATH = register("entity.variant_mooshroom.death");
    public static final SoundEvent MOOSHROOM_STEP = register("entity.variant_mooshroom.step");
    public static final SoundEvent MOOSHROOM_MILK = register("entity.variant_mooshroom.milk");
    public static final SoundEvent MOOSHROOM_EAT = register("entity.variant_mooshroom.eat");
    public static final SoundEvent MOOSHROOM_CONVERT = register("entity.variant_mooshroom.convert");
    public static final SoundEvent MOOSHROOM_SHEAR = register("entity.variant_mooshroom.shear");
    public static final SoundEvent SWIM = register("entity.creature.swim");
    public static final SoundEvent SPLASH = register("entity.creature.splash");
    public static final SoundEvent FAST_SPLASH = register("entity.creature.splash.high_speed");

    private CreatureFoleySounds() {}

    /** Forces class initialization, so the sounds register at startup, before the registries close. */
    static void initialize() {}

    /**
     * The id doubles as the event's location, e.g. entity.creature.swim becomes
     * MOD_ID:entity.creature.swim; registering the same name twice would be rejected by the
     * registry.
     */
    private static SoundEvent register(String name) {
        Identifier id = Identifier.fromNamespaceAndPath(IndustrialSteelMod.MOD_ID, name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }
}
