// Cloth Config stand-in: starts the settings screen's entries.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public IntegerSliderEntry startIntSlider(class_2561 name, int value, int min, int max) {
        return new IntegerSliderEntry(value, min, max);
    }
}
