// Stand-in for Minecraft's Holder.
package net.minecraft.core;

/** A registered value. */
public record Holder<T>(T value) {
}
