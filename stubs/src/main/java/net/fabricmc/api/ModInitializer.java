// Stand-in of ModInitializer for running the mod here.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
