// Stand-in of Attributes for running the mod here.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20.0), MOVEMENT_SPEED = new Attribute("movement_speed", 0.7);
}
