// Stand-in of Mob for running the mod here.
package net.minecraft.world.entity;

import java.util.function.Consumer;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private boolean noAi, persistenceRequired;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createMobAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
    }

    @Override public final InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
    public InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    protected SoundEvent getAmbientSound() { return null; }
    public boolean isNoAi() { return noAi; }
    public void setNoAi(boolean noAi) { this.noAi = noAi; }
    public boolean isPersistenceRequired() { return persistenceRequired; }
    public void setPersistenceRequired() { persistenceRequired = true; }

    public <T extends Mob> T convertTo(EntityType<T> type, ConversionParams params, Consumer<T> afterConversion) {
        if (isRemoved()) return null;
        T mob = type.create(level(), EntitySpawnReason.CONVERSION);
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
