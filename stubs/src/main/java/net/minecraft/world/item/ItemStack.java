// Stand-in of ItemStack for running the mod here.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.stats.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public final class ItemStack implements DataComponentGetter {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final Map<DataComponentType<?>, Object> components;
    private int count;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this(item == null ? null : item.asItem(), count, null); }
    private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = new LinkedHashMap<>(components != null ? components : item != null ? item.components.asMap() : Map.of());
    }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public void consume(int n, LivingEntity entity) { if (entity == null || !entity.hasInfiniteMaterials()) shrink(n); }
    public ItemStack split(int n) {
        var part = copyWithCount(Math.min(n, getCount()));
        shrink(part.getCount());
        return part;
    }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return tag.members.contains(getItem()); }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int n) { return isEmpty() ? EMPTY : new ItemStack(item, n, components); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && (a.isEmpty() && b.isEmpty() || a.components.equals(b.components));
    }
    @SuppressWarnings("unchecked")
    @Override public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
    public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
    public int getDamageValue() { return getOrDefault(DataComponents.DAMAGE, 0); }
    /**
     * Minecraft clamps damage to between 0 and the max damage, while this stub stores any value.
     */
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, damage); }
    public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE); }
    /**
     * Unlike Minecraft, the amount is not reduced by Unbreaking, and a break awards no broken-item
     * stat.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
        if (!isDamageableItem() || entity != null && entity.hasInfiniteMaterials()) return;
        int damage = getDamageValue() + amount;
        if (damage >= getMaxDamage()) {
            shrink(1);
            damage = 0;
        }
        setDamageValue(damage);
    }
    public InteractionResult useOn(UseOnContext context) {
        var used = getItem();
        // Minecraft first gives PASS to a player who may not build unless adventure mode allows
        // this block, and this stub skips that check.
        var result = used.useOn(context);
        if (context.getPlayer() != null && result.consumesAction()) context.getPlayer().awardStat(Stats.ITEM_USED.get(used));
        return result;
    }
}
