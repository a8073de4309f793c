// Stand-in of CauldronInteraction for running the mod here.
package net.minecraft.core.cauldron;

public interface CauldronInteraction {
    /**
     * Holds only a name, no interactions, unlike the game's.
     */
    static InteractionMap newInteractionMap(String name) { return new InteractionMap(name); }
    record InteractionMap(String name) {}
}
