// Stand-in of HolderLookup for running the mod here.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
        Provider EMPTY = new Provider() {};
    }
}
