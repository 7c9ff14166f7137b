// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

/** A count of one item. */
public record ItemStack(Item item, int count) {

    /**
     * Record, so stacks compare by value; Minecraft's ItemStack keeps identity equals.
     */
    public boolean is(Item other) { return item == other; }
    public ItemStack copy() { return new ItemStack(item, count); }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
