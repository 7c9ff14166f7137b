// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/** The game's registries, looked up by id. */
public final class BuiltInRegistries {

    public static final Registry<Item> ITEM = new Registry<>(Items.BY_ID);

    public record Registry<T>(Map<ResourceLocation, T> entries) {
        public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(entries.get(id)); }
    }
}
