// Stand-in of DamageSource for running the mod here.
package net.minecraft.world.damagesource;

public class DamageSource {
}
