// Stand-in of ChatFormatting for running the mod here.
package net.minecraft;

/**
 * Three values only; the game has many more.
 */
public enum ChatFormatting { GRAY, DARK_GRAY, AQUA }
