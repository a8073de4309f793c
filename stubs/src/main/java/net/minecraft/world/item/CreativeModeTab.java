// Stand-in of CreativeModeTab for running the mod here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final DisplayItemsGenerator displayItemsGenerator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    CreativeModeTab(DisplayItemsGenerator generator) { displayItemsGenerator = generator; }

    public static Identifier createTextureLocation(String name) {
        return Identifier.withDefaultNamespace("textures/gui/container/creative_inventory/tab_" + name + ".png");
    }

    public Collection<ItemStack> getDisplayItems() { return displayItems; }

    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        displayItemsGenerator.accept(parameters, displayItems::add);
    }

    public record ItemDisplayParameters(boolean hasPermissions) {}
    @FunctionalInterface
    public interface Output {
        void accept(ItemStack stack);

        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public enum Row { TOP }

    public static class Builder {
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

        public Builder(Row row, int column) {}

        public Builder title(Component title) { return this; }
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { displayItemsGenerator = generator; return this; }
        public Builder backgroundTexture(Identifier texture) { return this; }
        public CreativeModeTab build() { return new CreativeModeTab(displayItemsGenerator); }
    }
}
