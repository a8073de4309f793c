// Stand-in of Player for running the mod here.
package net.minecraft.world.entity.player;

import java.util.*;

import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public final Map<Object, Integer> stats = new HashMap<>();
    public Component lastOverlayMessage;
    public AbstractContainerMenu containerMenu;
    protected Player(Level level, String name) { super(EntityTypes.PLAYER, level); }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public abstract boolean isCreative();
    public abstract boolean isSpectator();
    @Override public boolean hasInfiniteMaterials() { return abilities.instabuild; }
    private int slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND; }
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(slot(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.setItem(slot(hand), stack); }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
    public void awardStat(Stat<?> stat) { awardStat(stat, 1); }
    public void awardStat(Stat<?> stat, int amount) { stats.merge(stat, amount, Integer::sum); }
    public void awardStat(Identifier stat) { stats.merge(stat, 1, Integer::sum); }
    public void sendOverlayMessage(Component message) { lastOverlayMessage = message; }
    /**
     * Only mayBuild decides here, while Minecraft also allows a stack that adventure mode lets be
     * placed on that block.
     */
    public boolean mayUseItemAt(BlockPos pos, Direction face, ItemStack stack) { return abilities.mayBuild; }
    /**
     * An empty stack still spawns an item entity here, with no throw velocity, while Minecraft
     * drops nothing for an empty stack.
     */
    public void drop(ItemStack stack, boolean throwRandomly) {
        level().addFreshEntity(new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack));
    }
    public void openMenu(MenuProvider provider) { containerMenu = provider.createMenu(1, inventory, this); }
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        var result = UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, null);
        // Unlike Minecraft, a PASS from the entity does not fall back to the held item's own
        // entity interaction.
        return result != InteractionResult.PASS || isSpectator() ? result : entity.interact(this, hand);
    }
}
