// Stand-in of ModInitializer for running the mod here.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
