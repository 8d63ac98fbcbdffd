// Minecraft stand-in: SoundCategory (MUSIC, PLAYERS, BLOCKS).
package net.minecraft;

/**
 * Only three of Minecraft's categories.
 */
public enum class_3419 { field_15253, field_15248, field_15245 }
