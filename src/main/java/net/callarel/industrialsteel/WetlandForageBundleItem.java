package net.callarel.industrialsteel;

import net.minecraft.world.item.Item;

/**
 * A bundle of reeds and water plants; capybaras eat it and breed on it.
 */
public final class WetlandForageBundleItem extends Item {
    /**
     * No behaviour of its own; everything comes from the properties passed in.
     */
    public WetlandForageBundleItem(Item.Properties properties) {
        super(properties);
    }
}
