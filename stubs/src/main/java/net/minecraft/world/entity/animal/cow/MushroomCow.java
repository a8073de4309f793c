// Stand-in of Minecraft's mooshroom for running the mod here.
package net.minecraft.world.entity.animal.cow;

import net.minecraft.server.level.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class MushroomCow extends AbstractCow {
    public MushroomCow(EntityType<? extends MushroomCow> type, Level level) { super(type, level); }
    @Override public InteractionResult mobInteract(Player player, InteractionHand hand) {
        var held = player.getItemInHand(hand);
        if (!held.is(Items.SHEARS) || isBaby()) return super.mobInteract(player, hand);
        if (level() instanceof ServerLevel serverLevel) {
            shear(serverLevel, SoundSource.PLAYERS, held);
            held.hurtAndBreak(1, player, hand);
        }
        return InteractionResult.SUCCESS;
    }
    public void shear(ServerLevel level, SoundSource soundSource, ItemStack shears) {
        level.playSound(null, this, SoundEvents.MOOSHROOM_SHEAR, soundSource, 1.0F, 1.0F);
        convertTo(EntityTypes.COW, ConversionParams.single(this, false, false), cow -> {
            level.sendParticles(ParticleTypes.EXPLOSION, getX(), getY(0.5), getZ(), 1, 0.0, 0.0, 0.0, 0.0);
            // This stub always drops five red mushrooms, while Minecraft takes the drops from a
            // shearing loot table, so a brown mooshroom drops brown ones.
            for (int i = 0; i < 5; i++) {
                level.addFreshEntity(new ItemEntity(level, getX(), getY(1.0), getZ(), new ItemStack(Blocks.RED_MUSHROOM)));
            }
        });
    }
}
