// Stand-in of RandomSource for running the mod here.
package net.minecraft.util;

import java.util.*;

/**
 * Numbers come from java.util.Random, so a seed gives other values than Minecraft's sources.
 */
public class RandomSource extends Random {
    private RandomSource(long seed) { super(seed); }
    public static RandomSource create(long seed) { return new RandomSource(seed); }
}
