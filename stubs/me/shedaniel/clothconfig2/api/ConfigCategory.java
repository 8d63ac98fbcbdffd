// Cloth Config stand-in: a category of the settings screen.
package me.shedaniel.clothconfig2.api;

import java.util.List;

public record ConfigCategory(List<IntegerSliderEntry> entries) {
    public ConfigCategory addEntry(IntegerSliderEntry entry) {
        entries.add(entry);
        return this;
    }
}
