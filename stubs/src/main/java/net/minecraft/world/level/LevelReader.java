// Stand-in of LevelReader for running the mod here.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {}
