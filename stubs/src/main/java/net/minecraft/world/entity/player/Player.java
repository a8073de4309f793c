// Stand-in of Player for running the mod here.
package net.minecraft.world.entity.player;

import java.util.*;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.stats.Stat;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public final Map<Object, Integer> stats = new HashMap<>();
    public Component lastOverlayMessage;
    public AbstractContainerMenu containerMenu;

    protected Player(Level level, String name) {
        super(EntityTypes.PLAYER, level);
    }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public abstract boolean isCreative();
    public abstract boolean isSpectator();
    @Override public boolean hasInfiniteMaterials() { return abilities.instabuild; }
    public boolean isSecondaryUseActive() { return isShiftKeyDown(); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : inventory.getItem(Inventory.SLOT_OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        inventory.setItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND, stack);
    }

    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
    public void awardStat(Stat<?> stat) { awardStat(stat, 1); }
    public void awardStat(Stat<?> stat, int amount) { stats.merge(stat, amount, Integer::sum); }
    public void awardStat(Identifier stat) { stats.merge(stat, 1, Integer::sum); }
    public void sendOverlayMessage(Component message) { lastOverlayMessage = message; }
    public boolean mayUseItemAt(BlockPos pos, Direction face, ItemStack stack) { return abilities.mayBuild; }

    public ItemEntity drop(ItemStack stack, boolean throwRandomly) {
        ItemEntity entity = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        level().addFreshEntity(entity);
        return entity;
    }

    public OptionalInt openMenu(MenuProvider provider) {
        containerMenu = provider.createMenu(1, inventory, this);
        return containerMenu == null ? OptionalInt.empty() : OptionalInt.of(1);
    }

    // The entity click: Fabric's UseEntityCallback first, then the entity's own interaction.
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult fabric = UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, null);
        if (fabric != InteractionResult.PASS) return fabric;
        return isSpectator() ? InteractionResult.PASS : entity.interact(this, hand);
    }
}
