// Stand-in for NeoForge's VillagerTradesEvent.
package net.neoforged.neoforge.event.village;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.neoforged.bus.api.Event;

/** Each tier level to the mutable list of its listings. */
public class VillagerTradesEvent extends Event {

    private final Map<Integer, List<ItemListing>> trades;

    /**
     * No profession, unlike NeoForge's event.
     */
    public VillagerTradesEvent(Map<Integer, List<ItemListing>> trades) { this.trades = trades; }

    public Map<Integer, List<ItemListing>> getTrades() { return trades; }
}
