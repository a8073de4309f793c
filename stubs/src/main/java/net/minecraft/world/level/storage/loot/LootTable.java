// Stand-in of LootTable for running the mod here.
package net.minecraft.world.level.storage.loot;

/**
 * Empty here; Minecraft's table holds pools and functions.
 */
public final class LootTable {}
