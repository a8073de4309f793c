// Stand-in of DyedItemColor for running the mod here.
package net.minecraft.world.item.component;

public record DyedItemColor(int rgb) {
}
