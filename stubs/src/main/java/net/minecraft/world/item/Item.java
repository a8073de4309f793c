// Stand-in of Item for running the mod here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final DataComponentMap components;
    private final boolean blockDescription;
    public Item(Properties properties) {
        components = properties.components.build();
        blockDescription = properties.blockDescription;
    }
    @Override public Item asItem() { return this; }
    public Component getName(ItemStack stack) {
        var id = BuiltInRegistries.ITEM.getKey(this);
        return Component.translatable((blockDescription ? "block." : "item.") + id.getNamespace() + "." + id.getPath());
    }
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip,
            TooltipFlag flag) {}
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
    public static class Properties {
        private final DataComponentMap.Builder components = DataComponentMap.builder().set(DataComponents.MAX_STACK_SIZE, 64);
        private boolean blockDescription;
        EntityType<?> spawnEggType;
        /**
         * setId is ignored, so an item here builds with no id, while Minecraft's Item constructor
         * fails when none was set.
         */
        public Properties setId(ResourceKey<Item> id) { return this; }
        public Properties stacksTo(int max) { return component(DataComponents.MAX_STACK_SIZE, max); }
        public Properties durability(int max) {
            return component(DataComponents.MAX_DAMAGE, max).component(DataComponents.MAX_STACK_SIZE, 1).component(DataComponents.DAMAGE, 0);
        }
        /**
         * The remainder is dropped here, while Minecraft keeps it as the item left behind after
         * crafting.
         */
        public Properties craftRemainder(Item item) { return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }
        public Properties useBlockDescriptionPrefix() { blockDescription = true; return this; }
        public Properties spawnEgg(EntityType<?> type) { spawnEggType = type; return this; }
    }
}
