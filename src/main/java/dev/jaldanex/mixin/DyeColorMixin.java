/*
 * Adds eight colors to DyeColor as enum members through a Mixin enum, each built with the shadowed
 * vanilla constructor. Each member's id is the value MixinIntrinsics.currentEnumOrdinal gives at
 * that point, not a fixed number. Each member passes its name, a diffuse color equal to its
 * firework color, the map and terracotta colors of one vanilla color, and a separate text color.
 */
package dev.jaldanex.mixin;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.material.MapColor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.MixinIntrinsics;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Appends this mod's colors as real enum members of {@link DyeColor}. Map and terracotta colors
 * are borrowed from the closest vanilla color.
 */
@Mixin(DyeColor.class)
public enum DyeColorMixin {

    /**
     * Arguments follow the shadowed constructor: id, name, textureDiffuseColor, mapColor,
     * terracottaColor, fireworkColor, textColor. For maroon, both diffuse and firework are
     * 0x6B2638 and the text color is 0xA6526C.
     */
    JALDANEX_MAROON(MixinIntrinsics.currentEnumOrdinal(), "maroon", 0x6B2638,
            DyeColor.RED.getMapColor(), DyeColor.RED.getTerracottaColor(), 0x6B2638, 0xA6526C),
    JALDANEX_NAVY(MixinIntrinsics.currentEnumOrdinal(), "navy", 0x1F2D62,
            DyeColor.BLUE.getMapColor(), DyeColor.BLUE.getTerracottaColor(), 0x1F2D62, 0x5369A7),
    JALDANEX_BEIGE(MixinIntrinsics.currentEnumOrdinal(), "beige", 0xD4BE9B,
            DyeColor.BROWN.getMapColor(), DyeColor.BROWN.getTerracottaColor(), 0xD4BE9B, 0xF0DFC4),
    JALDANEX_MINT(MixinIntrinsics.currentEnumOrdinal(), "mint", 0x9ADDBE,
            DyeColor.LIME.getMapColor(), DyeColor.LIME.getTerracottaColor(), 0x9ADDBE, 0xD0F4E2),
    JALDANEX_PEACH(MixinIntrinsics.currentEnumOrdinal(), "peach", 0xF0A184,
            DyeColor.ORANGE.getMapColor(), DyeColor.ORANGE.getTerracottaColor(), 0xF0A184, 0xFFD0B8),
    JALDANEX_LAVENDER(MixinIntrinsics.currentEnumOrdinal(), "lavender", 0xB19BD8,
            DyeColor.PURPLE.getMapColor(), DyeColor.PURPLE.getTerracottaColor(), 0xB19BD8, 0xDDD0F4),
    JALDANEX_OLIVE(MixinIntrinsics.currentEnumOrdinal(), "olive", 0x77762E,
            DyeColor.GREEN.getMapColor(), DyeColor.GREEN.getTerracottaColor(), 0x77762E, 0xB1AE58),
    /**
     * Aconite takes purple's map and terracotta colors, the same as lavender, so the two share
     * those colors.
     */
    JALDANEX_ACONITE(MixinIntrinsics.currentEnumOrdinal(), "aconite", 0x693D96,
            DyeColor.PURPLE.getMapColor(), DyeColor.PURPLE.getTerracottaColor(), 0x693D96, 0xD0B1FF);

    /**
     * Shadowed so the new constants bind to the vanilla DyeColor constructor; the empty body here
     * only mirrors its parameter list.
     */
    @Shadow
    private DyeColorMixin(
            int id,
            String name,
            int textureDiffuseColor,
            MapColor mapColor,
            MapColor terracottaColor,
            int fireworkColor,
            int textColor) {
    }
}
