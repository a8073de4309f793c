package net.callarel.industrialsteel;

import java.util.Locale;

/**
 * The nineteen glowing mushrooms. Each one names its whole chain: the ids below are built from
 * id(), and outcome() decides what its cauldron output is called and what it does.
 */
public enum MushroomVariant {
    /**
     * Colours are 0xRRGGBB; for example, 0x39FF6A is red 0x39, green 0xFF, blue 0x6A.
     */
    VIRIDILUME(0x39FF6A, Outcome.BLEND),
    ROSELUME(0xFF4FA3, Outcome.BLEND),
    /**
     * The DYE entries run from MOONVEIL to VOIDCAP. Renaming any constant changes all of its ids.
     */
    MOONVEIL(0xF9FFFE, Outcome.DYE),
    SUNFLARE(0xF9801D, Outcome.DYE),
    FUCHSIACAP(0xC74EBD, Outcome.DYE),
    SKYVEIL(0x3AB3DA, Outcome.DYE),
    SUNSPARK(0xFED83D, Outcome.DYE),
    ZESTCAP(0x80C71F, Outcome.DYE),
    BLUSHBLOOM(0xF38BAA, Outcome.DYE),
    ASHENBELL(0x474F52, Outcome.DYE),
    SILVERMIST(0x9D9D97, Outcome.DYE),
    TIDEMIST(0x169C9C, Outcome.DYE),
    VIOLET_WEBCAP(0x8932B8, Outcome.DYE),
    COBALT_CROWN(0x3C44AA, Outcome.DYE),
    UMBERKNOB(0x835432, Outcome.DYE),
    MOSSHEART(0x5E7C16, Outcome.DYE),
    CRIMSON_FLARE(0xB02E26, Outcome.DYE),
    VOIDCAP(0x1D1D21, Outcome.DYE),
    PRISMARA(0x9FE8FF, Outcome.CRYSTAL);

    /**
     * DYE outputs are dyes (the sixteen in DyeColor order), BLEND outputs dry into a blend and
     * the CRYSTAL output sets into prismara crystal.
     */
    public enum Outcome { DYE, BLEND, CRYSTAL }

    private final int color;
    private final Outcome outcome;

    MushroomVariant(int color, Outcome outcome) {
        this.color = color;
        this.outcome = outcome;
    }

    /**
     * Locale.ROOT keeps ids the same under every default locale. For example, VIOLET_WEBCAP gives
     * "violet_webcap".
     */
    public String id() { return name().toLowerCase(Locale.ROOT); }
    /**
     * RGB, no alpha.
     */
    public int color() { return color; }
    public Outcome outcome() { return outcome; }

    public String mushroomId() { return id() + "_mushroom"; }
    /**
     * The prefix comes first here, e.g. "dried_voidcap_mushroom".
     */
    public String driedId() { return "dried_" + id() + "_mushroom"; }
    public String powderId() { return id() + "_powder"; }
    public String infusionId() { return id() + "_infusion"; }
    public String infusionBucketId() { return id() + "_infusion_bucket"; }
    public String infusionBottleId() { return id() + "_infusion_bottle"; }
    public String cauldronId() { return id() + "_cauldron"; }

    public String outputId() {
        // The switch has no default, so a new Outcome won't compile until it is handled here.
        return switch (outcome) {
            case DYE -> id() + "_dye";
            case BLEND -> id() + "_blend";
            case CRYSTAL -> id() + "_crystal_solution";
        };
    }

    /**
     * For example, "prismara_crystal_solution_bucket".
     */
    public String outputBucketId() { return outputId() + "_bucket"; }
    public String entityId() { return id() + "_mooshroom"; }
    public String torchId() { return id() + "_torch"; }
}
