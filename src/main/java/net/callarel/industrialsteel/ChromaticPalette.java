package net.callarel.industrialsteel;

import java.util.Locale;

/**
 * One palette per mushroom variant whose output is a dye, with the variant's name and in its
 * order, so ChromaticPalette.valueOf(variant.name()) finds a DYE variant's palette.
 */
public enum ChromaticPalette {
    /**
     * Renaming or reordering constants changes ids, zone positions (which use the ordinal) and the
     * valueOf lookup from variant names.
     */
    MOONVEIL,
    SUNFLARE,
    FUCHSIACAP,
    SKYVEIL,
    SUNSPARK,
    ZESTCAP,
    BLUSHBLOOM,
    ASHENBELL,
    SILVERMIST,
    TIDEMIST,
    VIOLET_WEBCAP,
    COBALT_CROWN,
    UMBERKNOB,
    MOSSHEART,
    CRIMSON_FLARE,
    VOIDCAP;

    /**
     * The variant's id, for example "violet_webcap".
     */
    public String id() {
        return name().toLowerCase(Locale.ROOT);
    }
}
