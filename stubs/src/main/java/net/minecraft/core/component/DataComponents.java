// Stand-in of DataComponents for running the mod here.
package net.minecraft.core.component;

import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;

public final class DataComponents {
    public static final DataComponentType<Integer> MAX_STACK_SIZE = type("max_stack_size"), MAX_DAMAGE = type("max_damage"),
            DAMAGE = type("damage");
    public static final DataComponentType<DyedItemColor> DYED_COLOR = type("dyed_color");
    public static final DataComponentType<DyeColor> DYE = type("dye");
    public static final DataComponentType<ItemContainerContents> CONTAINER = type("container");
    /**
     * Not registered anywhere, while vanilla registers each type in its registry.
     */
    private static <T> DataComponentType<T> type(String name) { return new DataComponentType<>("minecraft:" + name); }
}
