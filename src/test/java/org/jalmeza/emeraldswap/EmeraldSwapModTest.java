/*
 * Runs EmeraldSwapMod end to end. start() builds the mod on a JUnit temporary folder, sometimes
 * after writing emeraldswap-server.toml there. The tests then post VillagerTradesEvent or
 * WandererTradesEvent on the static NeoForge.EVENT_BUS and compare the offers the listings give
 * with expected ones. Every offer comes from offer(), so expected and actual differ only where the
 * mod changed an item, and assertEquals relies on MerchantOffer comparing all its fields.
 */
package org.jalmeza.emeraldswap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the mod on a temporary config folder and posts trade events. */
class EmeraldSwapModTest {

    /**
     * JUnit gives each test a new empty folder, so start(null) finds no config file there and the
     * spec writes its defaults.
     */
    @TempDir
    Path folder;

    @Test
    void startWritesServerConfig() throws IOException {
        start(null);
        String toml = Files.readString(folder.resolve("emeraldswap-server.toml"));
        // Pins the exact text: each key sits under [trades], indented by a tab, with a "#Default:"
        // comment line above it.
        assertTrue(toml.contains("[trades]\n") && toml.contains("#Default: minecraft:gold_ingot\n\treplacement_item = \"minecraft:gold_ingot\"")
                && toml.contains("#Default: true\n\treplace_second_cost = true"), toml);
    }

    @Test
    void villagerTradesSwapInTheSameLists() throws IOException {
        start(null);
        // The lists are mutable because the assertions read the same list objects after posting,
        // so the swap must replace listings in place.
        List<ItemListing> tier1 = new ArrayList<>(List.of(listing(Items.EMERALD, Items.BOOK), listing(Items.WHEAT, null)));
        List<ItemListing> tier2 = new ArrayList<>(List.of((trader, random) -> null));
        NeoForge.EVENT_BUS.post(new VillagerTradesEvent(Map.of(1, tier1, 2, tier2)));
        // 5 emeralds plus 3 named books become 5 gold ingots plus the same named books.
        assertEquals(offer(Items.GOLD_INGOT, Items.BOOK), tier1.get(0).getOffer(null, null));
        assertEquals(offer(Items.WHEAT, null), tier1.get(1).getOffer(null, null));
        // A listing that gives no offer must still give none.
        assertNull(tier2.get(0).getOffer(null, null));
    }

    @Test
    void wandererGenericAndRareTradesSwap() throws IOException {
        start(null);
        // By default both costs swap: 5 emeralds plus 3 named emeralds become 5 gold ingots plus 3
        // named gold ingots, in both lists.
        MerchantOffer gold = offer(Items.GOLD_INGOT, Items.GOLD_INGOT);
        assertEquals(List.of(gold, gold), swap(Items.EMERALD));
    }

    @Test
    void editedConfigFileRulesNextStart() throws IOException {
        start(null);
        String written = Files.readString(folder.resolve("emeraldswap-server.toml"));
        // The second start reads the edited file, where the replacement is diamond and "= false"
        // turns replace_second_cost off, so cost B stays 3 named emeralds.
        start(written.replace("minecraft:gold_ingot\"", "minecraft:diamond\"").replace("= true", "= false"));
        assertEquals(offer(Items.DIAMOND, Items.EMERALD), swap(Items.EMERALD).get(0));
    }

    @Test
    void badReplacementItemsLeaveEmeralds() throws IOException {
        // An item no registry holds, an id ResourceLocation.parse rejects, and emerald itself must
        // each leave the 5 emeralds unchanged.
        for (String item : List.of("othermod:ruby", "Gold Ingot!", "minecraft:emerald")) {
            start("[trades]\nreplacement_item = \"" + item + "\"\n");
            assertEquals(offer(Items.EMERALD, null), swap(null).get(0), item);
        }
    }

    /**
     * Each call builds a new mod and mod bus; a null text keeps the folder's file as it is.
     */
    private void start(String toml) throws IOException {
        if (toml != null) {
            Files.writeString(folder.resolve("emeraldswap-server.toml"), toml);
        }
        new EmeraldSwapMod(BusBuilder.builder().build(), new ModContainer(EmeraldSwapMod.MOD_ID, folder));
    }

    /** Wanderer offers of 5 emeralds (+ 3 named costB), generic and rare. */
    private static List<MerchantOffer> swap(Item costB) {
        List<ItemListing> generic = new ArrayList<>(List.of(listing(Items.EMERALD, costB)));
        // A separate list holding the same listing, so generic and rare are each checked.
        List<ItemListing> rare = new ArrayList<>(generic);
        NeoForge.EVENT_BUS.post(new WandererTradesEvent(generic, rare));
        return List.of(generic.get(0).getOffer(null, null), rare.get(0).getOffer(null, null));
    }

    private static ItemListing listing(Item costA, Item costB) {
        return (trader, random) -> offer(costA, costB);
    }

    /** Its second cost asks for a named stack. */
    private static MerchantOffer offer(Item costA, Item costB) {
        Optional<ItemCost> second = Optional.ofNullable(costB).map(item -> new ItemCost(item.builtInRegistryHolder(), 3, Map.of("custom_name", "Sold")));
        return new MerchantOffer(new ItemCost(costA, 5), second, new ItemStack(Items.COMPASS, 1), 3, 12, 7, 0.2F, 4);
    }
}
