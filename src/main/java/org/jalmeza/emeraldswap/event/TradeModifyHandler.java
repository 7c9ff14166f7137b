package org.jalmeza.emeraldswap.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

import org.jalmeza.emeraldswap.EmeraldSwapMod;
import org.jalmeza.emeraldswap.config.EmeraldSwapConfig;

/**
 * Swaps emerald costs in villager + wandering-trader offers
 * by replacing each of their ItemListings with a SwappedListing
 * that builds a new MerchantOffer on-the-fly.
 */
public class TradeModifyHandler {

    @SubscribeEvent
    public void onVillagerTrades(VillagerTradesEvent event) {
        // Every profession tier list is rewrapped in place; the event hands out the lists
        // themselves, so mutating them is what changes the trades.
        event.getTrades().forEach((tier, tradeList) -> replaceInList(tradeList));
    }

    @SubscribeEvent
    public void onWandererTrades(WandererTradesEvent event) {
        // Generic and rare wanderer pools are handled the same way as villager tiers.
        replaceInList(event.getGenericTrades());
        replaceInList(event.getRareTrades());
    }

    /**
     * Wraps every listing, emerald or not; the decision happens later per offer. Order is kept,
     * and an empty list stays empty.
     */
    private void replaceInList(List<VillagerTrades.ItemListing> tradeList) {
        List<VillagerTrades.ItemListing> replaced = new ArrayList<>();
        for (VillagerTrades.ItemListing listing : tradeList) {
            replaced.add(new SwappedListing(listing));
        }
        // Clear then addAll keeps the same list object, which callers still hold.
        tradeList.clear();
        tradeList.addAll(replaced);
    }

    // =========================================================================
    // SwappedListing — wraps an original ItemListing and swaps emeralds in the
    // offer it returns, at offer-generation time (not in the listing itself).
    // =========================================================================
    private static class SwappedListing implements VillagerTrades.ItemListing {

        private final VillagerTrades.ItemListing original;

        SwappedListing(VillagerTrades.ItemListing original) {
            this.original = original;
        }

        @Override
        public MerchantOffer getOffer(Entity trader, RandomSource random) {
            // Config is read at generation time, so config changes apply to newly generated offers
            // without reloading trades.
            MerchantOffer offer = original.getOffer(trader, random);
            // Some listings return null when they cannot produce an offer; that is passed through.
            if (offer == null) return null;

            Item replacement = resolveReplacementItem();
            if (replacement == null || replacement == Items.EMERALD) {
                // No usable replacement item — return the original untouched.
                return offer;
            }

            ItemCost costA = offer.getItemCostA();
            Optional<ItemCost> costB = offer.getItemCostB();

            // The first cost is always swapped when it is emerald; only the second cost obeys
            // replace_second_cost.
            ItemCost newCostA = buildCost(costA, replacement, /*doSwap=*/true);

            boolean replaceB = EmeraldSwapConfig.INSTANCE.replaceSecondCost.get();
            // An empty second cost stays Optional.empty(), so offers with one cost stay
            // one-cost.
            Optional<ItemCost> newCostB = costB.isEmpty()
                    ? Optional.empty()
                    : Optional.of(buildCost(costB.get(), replacement, replaceB));

            // Counts, uses, xp, multiplier and demand are copied unchanged, so 5 emeralds become 5
            // of the replacement item.
            return new MerchantOffer(
                    newCostA,
                    newCostB,
                    offer.getResult().copy(),
                    offer.getUses(),
                    offer.getMaxUses(),
                    offer.getXp(),
                    offer.getPriceMultiplier(),
                    offer.getDemand()
            );
        }

        /**
         * Converts an emerald ItemCost into one for the replacement item, preserving
         * count and required components. Non-emerald costs are kept as they are.
         * {@code doSwap=false} leaves CostB's emeralds alone when the config
         * says to.
         */
        private ItemCost buildCost(ItemCost cost, Item replacement, boolean doSwap) {
            // Only the item changes; e.g. a cost of 12 emeralds becomes 12 gold ingots with
            // default config.
            if (doSwap && cost.itemStack().is(Items.EMERALD)) {
                return new ItemCost(replacement.builtInRegistryHolder(), cost.count(), cost.components());
            }
            return cost;
        }

        /** Resolves the configured item ID to a Minecraft Item, or null on failure. */
        private Item resolveReplacementItem() {
            // Called for every generated offer, so a bad id logs once per offer.
            String itemId = EmeraldSwapConfig.INSTANCE.replacementItem.get();
            try {
                ResourceLocation rl = ResourceLocation.parse(itemId);
                // Unknown ids give null, which leaves offers with emeralds instead of failing
                // generation.
                Optional<Item> found = BuiltInRegistries.ITEM.getOptional(rl);
                if (found.isEmpty()) {
                    EmeraldSwapMod.LOGGER.warn(
                            "[EmeraldSwap] Item '{}' no encontrado en el registro. ¿Está cargado el mod? Revisa tu config.",
                            itemId);
                    return null;
                }
                return found.get();
            } catch (Exception e) {
                EmeraldSwapMod.LOGGER.error(
                        "[EmeraldSwap] ID de item inválido: '{}'. Formato correcto: 'namespace:item_id'",
                        itemId);
                return null;
            }
        }
    }
}
