// Stand-in of Mob for running the mod here.
package net.minecraft.world.entity;

import java.util.function.*;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    private boolean noAi, persistenceRequired;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    /**
     * Goes straight to mobInteract, skipping Minecraft's lead, name tag and spawn egg handling.
     */
    @Override public final InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
    public InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    protected SoundEvent getAmbientSound() { return null; }
    public boolean isNoAi() { return noAi; }
    public void setNoAi(boolean noAi) { this.noAi = noAi; }
    public boolean isPersistenceRequired() { return persistenceRequired; }
    public void setPersistenceRequired() { persistenceRequired = true; }
    /**
     * The params are never read, so equipment is not carried over as keepEquipment asks in
     * Minecraft.
     */
    public <T extends Mob> T convertTo(EntityType<T> type, ConversionParams params, Consumer<T> afterConversion) {
        if (isRemoved()) return null;
        var mob = type.create(level(), EntitySpawnReason.CONVERSION);
        if (mob == null) return null;
        mob.copyPosition(this);
        mob.setCustomName(getCustomName());
        mob.setCustomNameVisible(isCustomNameVisible());
        mob.setNoAi(noAi);
        mob.setSilent(isSilent());
        if (persistenceRequired) mob.setPersistenceRequired();
        if (this instanceof AgeableMob from && mob instanceof AgeableMob to) to.setAge(from.getAge());
        afterConversion.accept(mob);
        level().addFreshEntity(mob);
        discard();
        return mob;
    }
}
