// Stand-in of StreamCodec for running the mod here.
package net.minecraft.network.codec;

/**
 * Empty here; Minecraft's StreamCodec declares decode and encode.
 */
public interface StreamCodec<B, V> {
}
