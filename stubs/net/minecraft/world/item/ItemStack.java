// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

/** A count of one item; EMPTY holds none. */
public record ItemStack(Item item, int count) {

    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public boolean is(Item other) { return item == other; }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public ItemStack copy() { return new ItemStack(item, count); }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
