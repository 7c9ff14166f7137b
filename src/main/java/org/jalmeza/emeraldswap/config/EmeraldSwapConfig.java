package org.jalmeza.emeraldswap.config;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Configuración del mod EmeraldSwap.
 * Se define usando ModConfigSpec de NeoForge.
 */
public class EmeraldSwapConfig {

    public static final ModConfigSpec SPEC;
    public static final EmeraldSwapConfig INSTANCE;

    static {
        // The builder creates INSTANCE and SPEC together, so the fields defined in the constructor
        // are exactly the ones SPEC knows about.
        Pair<EmeraldSwapConfig, ModConfigSpec> pair = new ModConfigSpec.Builder()
                .configure(EmeraldSwapConfig::new);
        // Both finals are set in this static block, so any class that touches EmeraldSwapConfig
        // sees them non-null.
        INSTANCE = pair.getLeft();
        SPEC = pair.getRight();
    }

    // -----------------------------------------------------------------------
    // Campos de configuración
    // -----------------------------------------------------------------------

    /**
     * Ítem con el que se reemplaza la esmeralda en los trades.
     * Formato: "namespace:item_name"  →  "minecraft:gold_ingot"
     */
    public final ModConfigSpec.ConfigValue<String> replacementItem;

    /**
     * Si es true, también reemplaza el segundo ingrediente del trade
     * cuando este también sea esmeralda.
     * Por defecto true.
     */
    public final ModConfigSpec.BooleanValue replaceSecondCost;

    // -----------------------------------------------------------------------
    // Constructor — aquí se declaran los campos con el builder
    // -----------------------------------------------------------------------

    public EmeraldSwapConfig(ModConfigSpec.Builder builder) {
        // Both values live under the "trades" section; every push must be matched by the pop below
        // or later definitions would nest inside it.
        builder.comment("EmeraldSwap Configuration").push("trades");

        // --- replacementItem ---
        replacementItem = builder
                .comment(
                        "Item que reemplaza a la esmeralda (minecraft:emerald) en el INPUT de los trades.",
                        "Usa el formato: 'namespace:item_id'  (ej: 'minecraft:gold_nugget')",
                        "Default: minecraft:gold_ingot"
                )
                .define("replacement_item", "minecraft:gold_ingot");

        // --- replaceSecondCost ---
        replaceSecondCost = builder
                .comment(
                        "Si true, reemplaza también el segundo ingrediente del trade cuando también sea esmeralda.",
                        "Default: true"
                )
                .define("replace_second_cost", true);

        // Closes the "trades" section opened above.
        builder.pop();
    }
}
