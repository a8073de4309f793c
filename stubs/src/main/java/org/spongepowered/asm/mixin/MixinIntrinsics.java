// Stand-in of MixinIntrinsics for running the mod here.
package org.spongepowered.asm.mixin;

public class MixinIntrinsics {
    public static int currentEnumOrdinal() { throw new IllegalStateException("Only valid in a class that Mixin transformed"); }
}
