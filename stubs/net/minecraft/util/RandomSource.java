// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

/** The game's source of random numbers. */
public interface RandomSource {
}
