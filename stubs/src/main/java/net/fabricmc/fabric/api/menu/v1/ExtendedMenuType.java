// Stand-in of ExtendedMenuType for running the mod here.
package net.fabricmc.fabric.api.menu.v1;

import net.minecraft.network.codec.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class ExtendedMenuType<T extends AbstractContainerMenu, D> extends MenuType<T> {
    /**
     * Ignores both arguments, unlike Fabric, which keeps them.
     */
    public ExtendedMenuType(ExtendedFactory<T, D> factory, StreamCodec<?, D> codec) {}
    public interface ExtendedFactory<T extends AbstractContainerMenu, D> {
        T create(int containerId, Inventory inventory, D data);
    }
}
