// Stand-in for NeoForge's ModConfigSpec, on night-config.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import org.apache.commons.lang3.tuple.Pair;

/** A config file's keys and loaded values. */
public class ModConfigSpec {

    private final CommentedConfig defaults = TomlFormat.newConfig(LinkedHashMap::new);
    private CommentedConfig loaded;

    /** Reads the file, first writing the defaults if it is missing. */
    public void load(Path file) {
        if (!file.toFile().exists()) {
            file.toAbsolutePath().getParent().toFile().mkdirs();
            TomlFormat.instance().createWriter().write(defaults, file, WritingMode.REPLACE);
        }
        // NeoForge's spec also corrects the loaded values, restoring missing keys and defaults for
        // ill-typed ones and saving the file; here nothing is checked.
        loaded = TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR);
    }

    /** Defines keys in the pushed section; a comment goes on the next one. */
    public static class Builder {

        private final ModConfigSpec spec = new ModConfigSpec();
        private List<String> path = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
        public Builder push(String name) { path = child(name); return this; }
        public Builder pop() { path = path.subList(0, path.size() - 1); return this; }
        public ConfigValue<String> define(String name, String value) { return new ConfigValue<>(spec, child(name), value); }
        public BooleanValue define(String name, boolean value) { return new BooleanValue(spec, child(name), value); }
        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> constructor) { return Pair.of(constructor.apply(this), spec); }

        private List<String> child(String name) {
            List<String> child = new ArrayList<>(path);
            child.add(name);
            spec.defaults.setComment(child, comment);
            comment = null;
            return child;
        }
    }

    /** One key: the file's value, or the default. */
    public static class ConfigValue<T> {

        private final ModConfigSpec spec;
        private final List<String> path;

        ConfigValue(ModConfigSpec spec, List<String> path, T defaultValue) {
            this.spec = spec;
            this.path = path;
            spec.defaults.set(path, defaultValue);
        }

        /**
         * Before load() this meets a null loaded config and throws NullPointerException, where
         * NeoForge throws IllegalStateException; a missing key falls back to the default.
         */
        public T get() { return spec.loaded.getOrElse(path, () -> spec.defaults.get(path)); }
    }

    /** A true/false key. */
    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ModConfigSpec spec, List<String> path, boolean value) { super(spec, path, value); }
    }
}
