// Cloth Config stand-in: builds a settings screen that holds the entries of its categories.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    /**
     * Parent and title are ignored here; Cloth Config passes them to the screen it builds.
     */
    public ConfigBuilder setParentScreen(class_437 parent) { return this; }
    public ConfigBuilder setTitle(class_2561 title) { return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name.string(), key -> new ConfigCategory(new ArrayList<>()));
    }

    public ConfigScreen build() {
        ConfigScreen screen = new ConfigScreen();
        categories.values().forEach(category -> screen.entries.addAll(category.entries()));
        return screen;
    }

    public static class ConfigScreen extends class_437 {
        public final List<IntegerSliderEntry> entries = new ArrayList<>();

        public void save() { entries.forEach(IntegerSliderEntry::save); }
    }
}
