// Stand-in of Packet for running the mod here.
package net.minecraft.network.protocol;

/**
 * Empty here; Minecraft's Packet declares type and handle.
 */
public interface Packet<T> {
}
