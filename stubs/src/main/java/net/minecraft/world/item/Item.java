// Stand-in of Item for running the mod here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final DataComponentMap components;
    private final boolean blockDescription;

    public Item(Properties properties) {
        components = properties.components.build();
        blockDescription = properties.blockDescription;
    }

    @Override public Item asItem() { return this; }
    public DataComponentMap components() { return components; }

    public String getDescriptionId() { return BuiltInRegistries.ITEM.getKey(this).toLanguageKey(blockDescription ? "block" : "item"); }

    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip,
            TooltipFlag flag) {}

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        private final DataComponentMap.Builder components = DataComponentMap.builder().set(DataComponents.MAX_STACK_SIZE, 64);
        private boolean blockDescription;
        EntityType<?> spawnEggType;

        public Properties setId(ResourceKey<Item> id) { return this; }
        public Properties stacksTo(int max) { return component(DataComponents.MAX_STACK_SIZE, max); }

        public Properties durability(int max) {
            return component(DataComponents.MAX_DAMAGE, max).component(DataComponents.MAX_STACK_SIZE, 1).component(DataComponents.DAMAGE, 0);
        }

        public Properties craftRemainder(Item item) { return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }
        public Properties useBlockDescriptionPrefix() { blockDescription = true; return this; }
        public Properties spawnEgg(EntityType<?> type) { spawnEggType = type; return this; }
    }
}
