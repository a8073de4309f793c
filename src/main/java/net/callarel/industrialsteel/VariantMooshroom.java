/*
 * Gives a MushroomCow subclass its own ambient, hurt, death, step and swim sounds from
 * CreatureFoleySounds. It also changes milking with a bucket and shearing whenever
 * IndustrialSteelMod.contentForMooshroom returns a MushroomContent for this entity type. Both
 * interaction overrides look up that content on every call and fall back to the inherited
 * MushroomCow behaviour when it is null. The playSound override remaps a few vanilla mooshroom and
 * cow sounds, so those sounds from inherited code come out as the custom ones too.
 */
package net.callarel.industrialsteel;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ConversionParams;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.cow.MushroomCow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class VariantMooshroom extends MushroomCow {
    public VariantMooshroom(EntityType<? extends MushroomCow> type, Level level) {
        super(type, level);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return CreatureFoleySounds.MOOSHROOM_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return CreatureFoleySounds.MOOSHROOM_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return CreatureFoleySounds.MOOSHROOM_DEATH;
    }

    @Override
    protected void playStepSound(BlockPos position, BlockState block) {
        // Plays the step sound directly at a fixed low volume of 0.15 and normal pitch.
        this.playSound(CreatureFoleySounds.MOOSHROOM_STEP, 0.15F, 1.0F);
    }

    @Override
    protected SoundEvent getSwimSound() {
        return CreatureFoleySounds.SWIM;
    }

    @Override
    protected SoundEvent getSwimSplashSound() {
        return CreatureFoleySounds.SPLASH;
    }

    @Override
    protected SoundEvent getSwimHighSpeedSplashSound() {
        return CreatureFoleySounds.FAST_SPLASH;
    }

    @Override
    public void playSound(SoundEvent sound, float volume, float pitch) {
        // Vanilla milk, suspicious-milk, cow-milk, eat and convert events are each mapped to a
        // CreatureFoleySounds counterpart; any other sound passes through unchanged.
        if (sound == SoundEvents.MOOSHROOM_MILK
                || sound == SoundEvents.MOOSHROOM_MILK_SUSPICIOUSLY
                || sound == SoundEvents.COW_MILK) {
            sound = CreatureFoleySounds.MOOSHROOM_MILK;
        } else if (sound == SoundEvents.MOOSHROOM_EAT) {
            sound = CreatureFoleySounds.MOOSHROOM_EAT;
        } else if (sound == SoundEvents.MOOSHROOM_CONVERT) {
            sound = CreatureFoleySounds.MOOSHROOM_CONVERT;
        }
        super.playSound(sound, volume, pitch);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        MushroomContent content = IndustrialSteelMod.contentForMooshroom(this.getType());
        // Only adults of a type with content and holding an empty bucket take this path; babies,
        // other items and types without content fall through to the inherited interaction.
        if (content != null && held.getItem() == Items.BUCKET && !this.isBaby()) {
            // The client only reports SUCCESS; the server replaces the held bucket with the
            // content's output bucket through ItemUtils.createFilledResult.
            if (!this.level().isClientSide()) {
                player.setItemInHand(hand, ItemUtils.createFilledResult(held, player, new ItemStack(content.outputBucket)));
                this.playSound(CreatureFoleySounds.MOOSHROOM_MILK, 1.0F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public void shear(ServerLevel level, SoundSource soundSource, ItemStack shears) {
        MushroomContent content = IndustrialSteelMod.contentForMooshroom(this.getType());
        // Types without content are sheared the vanilla way.
        if (content == null) {
            super.shear(level, soundSource, shears);
            return;
        }
        level.playSound(null, this, CreatureFoleySounds.MOOSHROOM_SHEAR, soundSource, 1.0F, 1.0F);
        // The callback runs once the conversion to a cow happens, adding one explosion particle
        // and five separate item entities of one mushroom each at this entity's position.
        this.convertTo(EntityTypes.COW, ConversionParams.single(this, false, false), cow -> {
            level.sendParticles(ParticleTypes.EXPLOSION, this.getX(), this.getY(0.5D), this.getZ(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
            for (int index = 0; index < 5; index++) {
                level.addFreshEntity(new ItemEntity(level, this.getX(), this.getY(1.0D), this.getZ(), new ItemStack(content.mushroom)));
            }
        });
    }

}
