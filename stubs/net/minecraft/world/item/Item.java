// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

/** A kind of item; Items holds each one. */
public record Item(ResourceLocation id) {

    @Override
    public String toString() {
        return id.toString();
    }
}
