package org.jalmeza.emeraldswap;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

import org.jalmeza.emeraldswap.config.EmeraldSwapConfig;
import org.jalmeza.emeraldswap.event.TradeModifyHandler;
import org.slf4j.Logger;

/**
 * EmeraldSwap — Mod para Minecraft con NeoForge.
 *
 * Reemplaza los ingredientes que en los trades de aldeanos y
 * vendedores ambulantes sean esmeralda (emerald) por otro ítem configurable,
 * que por defecto es minecraft:gold_ingot.
 */
@Mod(EmeraldSwapMod.MOD_ID)
public class EmeraldSwapMod {

    public static final String MOD_ID = "emeraldswap";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Runs once at mod construction; the config must be registered here so
     * EmeraldSwapConfig.INSTANCE values are loaded before any trade listing calls get() on them.
     */
    public EmeraldSwapMod(IEventBus modEventBus, ModContainer container) {
        // Registra el config tipo SERVER.
        container.registerConfig(ModConfig.Type.SERVER, EmeraldSwapConfig.SPEC);

        // Suscribe el manejador de eventos de trades al bus de juego de NeoForge.
        NeoForge.EVENT_BUS.register(new TradeModifyHandler());

        // Logged after both registrations, so seeing it means the handler is on the game bus.
        LOGGER.info("[EmeraldSwap] Mod loaded. Ready to swap emerald inputs!");
    }
}
