// Stand-in for NeoForge's ModConfig.
package net.neoforged.fml.config;

/** A mod's config file. */
public class ModConfig {

    /** Which side a config is for. */
    public enum Type { SERVER }
}
