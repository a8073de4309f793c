// Stand-in of CreativeModeTab for running the mod here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();
    CreativeModeTab(DisplayItemsGenerator generator) { this.generator = generator; }
    public static Identifier createTextureLocation(String name) {
        return Identifier.withDefaultNamespace("textures/gui/container/creative_inventory/tab_" + name + ".png");
    }
    public Collection<ItemStack> getDisplayItems() { return displayItems; }
    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        // The stub keeps duplicates and stacks of any count, while Minecraft's display builder
        // throws on a repeated stack or on one whose count is not 1.
        if (generator != null) generator.accept(parameters, displayItems::add);
    }
    public record ItemDisplayParameters() {}
    public interface Output {
        void accept(ItemStack stack);
        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }
    public enum Row { TOP }
    public static class Builder {
        private DisplayItemsGenerator generator;
        public Builder(Row row, int column) {}
        public Builder title(Component title) { return this; }
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public Builder backgroundTexture(Identifier texture) { return this; }
        public CreativeModeTab build() { return new CreativeModeTab(generator); }
    }
}
