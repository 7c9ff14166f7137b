// Stand-in for the game server's start.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

import org.jalmeza.emeraldswap.EmeraldSwapMod;

/** Loads the mod and prints the offers of made-up listings. */
public final class Main {

    /**
     * Unlike Minecraft's server Main, this starts no server or world; it only loads the mod and
     * posts one villager and one wanderer trades event over fixed listings.
     */
    public static void main(String[] args) {
        // The server sets its log level; mvn -q lowers it.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        // NeoForge keeps server configs in each world's serverconfig folder; here the folder is
        // relative to the working directory.
        new EmeraldSwapMod(BusBuilder.builder().build(), new ModContainer(EmeraldSwapMod.MOD_ID, Path.of("serverconfig")));
        ItemCost twelve = new ItemCost(Items.EMERALD, 12);
        ItemCost three = new ItemCost(Items.EMERALD, 3);
        Map<Integer, List<ItemListing>> tiers = new TreeMap<>(Map.of(
                1, list(listing(twelve, null, new ItemStack(Items.BREAD, 6)),
                        listing(new ItemCost(Items.WHEAT, 20), null, new ItemStack(Items.EMERALD, 1))),
                2, list(listing(twelve, three, new ItemStack(Items.COMPASS, 1)), (trader, random) -> null)));
        List<ItemListing> generic = list(listing(three, null, new ItemStack(Items.WHEAT, 3)));
        List<ItemListing> rare = list(listing(twelve, three, new ItemStack(Items.DIAMOND, 1)));
        NeoForge.EVENT_BUS.post(new VillagerTradesEvent(tiers));
        NeoForge.EVENT_BUS.post(new WandererTradesEvent(generic, rare));
        tiers.forEach((tier, listings) -> print("villager " + tier, listings));
        print("wanderer generic", generic);
        print("wanderer rare", rare);
    }

    private static List<ItemListing> list(ItemListing... listings) {
        return new ArrayList<>(List.of(listings));
    }

    private static ItemListing listing(ItemCost costA, ItemCost costB, ItemStack result) {
        return (trader, random) -> new MerchantOffer(costA, Optional.ofNullable(costB), result, 0, 16, 2, 0.05F, 0);
    }

    private static void print(String who, List<ItemListing> listings) {
        for (ItemListing listing : listings) {
            MerchantOffer offer = listing.getOffer(null, null);
            System.out.println(who + ": " + (offer == null ? "no offer" : offer.getItemCostA().itemStack()
                    + offer.getItemCostB().map(cost -> " + " + cost.itemStack()).orElse("") + " -> " + offer.getResult()
                    + " (" + offer.getUses() + "/" + offer.getMaxUses() + " uses, " + offer.getXp() + " xp)"));
        }
    }
}
