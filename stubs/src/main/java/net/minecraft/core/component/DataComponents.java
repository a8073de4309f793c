// Stand-in of DataComponents for running the mod here.
package net.minecraft.core.component;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.component.DyedItemColor;

public final class DataComponents {
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>("minecraft:max_stack_size");
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("minecraft:max_damage");
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("minecraft:damage");
    public static final DataComponentType<DyedItemColor> DYED_COLOR = new DataComponentType<>("minecraft:dyed_color");
    public static final DataComponentType<DyeColor> DYE = new DataComponentType<>("minecraft:dye");
    private DataComponents() {}
}
