package net.callarel.industrialsteel;

import net.minecraft.world.item.Item;

/**
 * Held in either hand, it lights the holder's head block (GlowstickLightManager).
 */
public final class GlowstickItem extends Item {
    /**
     * Its whole effect comes from holdsGlowstick testing instanceof GlowstickItem.
     */
    public GlowstickItem(Item.Properties properties) {
        super(properties);
    }
}
