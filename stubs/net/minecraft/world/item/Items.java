// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Items, each in BY_ID under "minecraft:<name>". */
public final class Items {

    /**
     * Minecraft's Items has no such map; this one holds only the seven items below.
     */
    public static final Map<ResourceLocation, Item> BY_ID = new HashMap<>();
    public static final Item EMERALD = register("emerald");
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item DIAMOND = register("diamond");
    public static final Item WHEAT = register("wheat");
    public static final Item BREAD = register("bread");
    public static final Item BOOK = register("book");
    public static final Item COMPASS = register("compass");

    private static Item register(String name) {
        Item item = new Item(ResourceLocation.parse(name));
        BY_ID.put(item.id(), item);
        return item;
    }
}
