// Stand-in of Minecraft's animal for running the mod here.
package net.minecraft.world.entity.animal;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Animal extends AgeableMob {
    private int inLove;
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAnimalAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
    }
    public abstract boolean isFood(ItemStack stack);
    public boolean isInLove() { return inLove > 0; }
    /**
     * Unlike Minecraft, a baby fed its food is not aged up here, and inLove never counts down.
     */
    @Override public InteractionResult mobInteract(Player player, InteractionHand hand) {
        var held = player.getItemInHand(hand);
        if (isFood(held) && getAge() == 0 && !isInLove()) {
            if (!player.getAbilities().instabuild) held.shrink(1);
            inLove = 600;
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }
}
