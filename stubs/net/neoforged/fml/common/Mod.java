// Stand-in for NeoForge's @Mod.
package net.neoforged.fml.common;

/** Marks a mod's main class; the value is its mod id. */
public @interface Mod {
    String value();
}
