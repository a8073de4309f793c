// Stand-in of ItemStack for running the mod here.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.stats.Stats;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public final class ItemStack implements DataComponentGetter {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private final Map<DataComponentType<?>, Object> components;
    private int count;
    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        this.components = this.item == null ? new LinkedHashMap<>() : new LinkedHashMap<>(this.item.components().asMap());
    }

    private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = new LinkedHashMap<>(components);
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }

    public void consume(int n, LivingEntity entity) { if (entity == null || !entity.hasInfiniteMaterials()) shrink(n); }

    public ItemStack split(int n) {
        ItemStack part = copyWithCount(Math.min(n, getCount()));
        shrink(part.getCount());
        return part;
    }

    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return tag.members.contains(getItem()); }
    public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count, components); }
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
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, damage); }
    public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE); }

    // At the maximum damage the item breaks: one is used up.
    public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
        if (!isDamageableItem() || entity != null && entity.hasInfiniteMaterials()) return;
        int damage = getDamageValue() + amount;
        if (damage >= getMaxDamage()) shrink(1);
        setDamageValue(damage >= getMaxDamage() ? 0 : damage);
    }

    public InteractionResult useOn(UseOnContext context) {
        Item used = getItem();
        InteractionResult result = used.useOn(context);
        if (context.getPlayer() != null && result.consumesAction()) context.getPlayer().awardStat(Stats.ITEM_USED.get(used));
        return result;
    }

    @Override public String toString() { return getCount() + " " + getItem(); }
}
