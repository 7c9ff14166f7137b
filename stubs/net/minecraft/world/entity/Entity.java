// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

/** Something in the world, such as a trader. */
public class Entity {
}
