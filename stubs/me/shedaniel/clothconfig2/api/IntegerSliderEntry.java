// Cloth Config stand-in: an integer slider, its own builder, kept between its min and max.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.class_2561;

public class IntegerSliderEntry {
    private final int min, max;
    private int value;
    private Consumer<Integer> saveConsumer;

    IntegerSliderEntry(int value, int min, int max) {
        this.min = min;
        this.max = max;
        setValue(value);
    }

    /**
     * Both are dropped here; Cloth Config uses them for the reset button and tooltip.
     */
    public IntegerSliderEntry setDefaultValue(int defaultValue) { return this; }
    public IntegerSliderEntry setTooltip(class_2561 tooltip) { return this; }
    public IntegerSliderEntry setSaveConsumer(Consumer<Integer> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
    public IntegerSliderEntry build() { return this; }
    public void setValue(int value) { this.value = Math.max(min, Math.min(max, value)); }
    public void save() { saveConsumer.accept(value); }
}
