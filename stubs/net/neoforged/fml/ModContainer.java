// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import java.nio.file.Path;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/** A mod and its config folder. */
public record ModContainer(String modId, Path configFolder) {

    /** Loads "<folder>/<mod id>-server.toml" into the spec. */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // Loads now; NeoForge waits for the world.
        spec.load(configFolder.resolve(modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
