// Stand-in of MenuType for running the mod here.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
}
