package dev.jaldanex.mixin;

import dev.jaldanex.content.JaldaNexCollections;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.ColorCollection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ColorCollection.class)
public abstract class ColorCollectionMixin {

    /**
     * Answers for the added dye colours, which the vanilla collections hold no member for; vanilla
     * colours fall through to vanilla.
     */
    @Inject(method = "pick", at = @At("HEAD"), cancellable = true)
    private void jaldanex$pickAddedColor(DyeColor color, CallbackInfoReturnable<Object> cir) {
        // The cast through Object is needed because the mixin class is not a ColorCollection at
        // compile time.
        Object member = JaldaNexCollections.pick((ColorCollection<?>) (Object) this, color);
        // A null result means the colour is not an added one, so vanilla's pick runs unchanged.
        if (member != null) {
            cir.setReturnValue(member);
        }
    }
}
