package net.callarel.industrialsteel;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * What a blend leaves when it dries. Breaking it gives back its blend as powder.
 */
public final class DriedBlendResidueBlock extends Block {
    public DriedBlendResidueBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Roselume residue drops roselume blend powder; the viridilume residue drops viridilume.
     */
    @Override protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // Every residue other than DRIED_ROSELUME_BLEND gives viridilume powder. It is always
        // exactly one item, whatever the tool or loot table.
        return List.of(new ItemStack(this == IndustrialSteelMod.DRIED_ROSELUME_BLEND
                ? IndustrialSteelMod.DRIED_ROSELUME_BLEND_POWDER
                : IndustrialSteelMod.DRIED_VIRIDILUME_BLEND_POWDER));
    }
}
