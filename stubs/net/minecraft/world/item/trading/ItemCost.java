// Stand-in for Minecraft's ItemCost.
package net.minecraft.world.item.trading;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** What a trade asks for: a count of one item, with the components, by name, it must have. */
public record ItemCost(Holder<Item> item, int count, Map<String, Object> components) {

    public ItemCost(Item item, int count) { this(item.builtInRegistryHolder(), count, Map.of()); }
    /**
     * Drops the components; Minecraft's stack carries them.
     */
    public ItemStack itemStack() { return new ItemStack(item.value(), count); }
}
