// Stand-in of LevelAccessor for running the mod here.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {}
