// Stand-in of LivingEntity for running the mod here.
package net.minecraft.world.entity;

import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public boolean hasInfiniteMaterials() { return false; }
    /**
     * Null here; Minecraft's default is the generic hurt sound.
     */
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
}
