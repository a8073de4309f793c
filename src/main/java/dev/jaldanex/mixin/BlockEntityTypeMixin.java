package dev.jaldanex.mixin;

import net.minecraft.world.level.block.AbstractBannerBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.BlockEntityTypes;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockEntityType.class)
public abstract class BlockEntityTypeMixin {

    /**
     * Lets the vanilla banner and shulker box block entity types accept any banner or shulker box
     * block, including this mod's colored ones; everything else falls through to vanilla.
     */
    @Inject(method = "isValid", at = @At("HEAD"), cancellable = true)
    private void jaldanex$allowColoredBlockEntities(BlockState state, CallbackInfoReturnable<Boolean> cir) {
        // Double cast through Object, since the mixin class is not itself a BlockEntityType.
        BlockEntityType<?> self = (BlockEntityType<?>) (Object) this;
        // Any AbstractBannerBlock is accepted, so both standing and wall banners pass, vanilla
        // ones too.
        if (self == BlockEntityTypes.BANNER && state.getBlock() instanceof AbstractBannerBlock) {
            cir.setReturnValue(true);
        } else if (self == BlockEntityTypes.SHULKER_BOX && state.getBlock() instanceof ShulkerBoxBlock) {
            cir.setReturnValue(true);
        }
    }
}
