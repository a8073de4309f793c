// Stand-in of ExtendedMenuType for running the mod here.
package net.fabricmc.fabric.api.menu.v1;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class ExtendedMenuType<T extends AbstractContainerMenu, D> extends MenuType<T> {
    // The factory builds the client's menu; the server side here builds menus through the provider.
    public ExtendedMenuType(ExtendedFactory<T, D> factory, StreamCodec<?, D> codec) {}

    @FunctionalInterface
    public interface ExtendedFactory<T extends AbstractContainerMenu, D> {
        T create(int containerId, Inventory inventory, D data);
    }
}
