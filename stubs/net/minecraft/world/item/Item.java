// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/** A kind of item; Items holds each one. */
public record Item(ResourceLocation id) {

    /**
     * New holder per call; Minecraft keeps one per item.
     */
    public Holder<Item> builtInRegistryHolder() { return new Holder<>(this); }

    @Override
    public String toString() {
        return id.toString();
    }
}
