// Stand-in of MixinIntrinsics for running the mod here.
package org.spongepowered.asm.mixin;

public final class MixinIntrinsics {
    private MixinIntrinsics() {}

    public static int currentEnumOrdinal() {
        throw new IllegalStateException("MixinIntrinsics.currentEnumOrdinal() is only valid inside a class transformed by Mixin");
    }
}
