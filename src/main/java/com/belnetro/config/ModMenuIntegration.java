/*
 * Builds the settings screen that Mod Menu opens, using Cloth Config: one category holding an
 * integer slider for combatCooldownSeconds, limited to 5 through 60 with a default of 15. Saving
 * writes the value into ModConfig.INSTANCE and persists it, so the next isInCombat call uses the
 * new length.
 */
package com.belnetro.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The builder is recreated on each call, so the slider always opens at the currently
        // stored value.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("PvP Sound Filter - Настройки"));

            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("Основное"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // Настройка времени боя
            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Длительность боя (сек)"), 
                    ModConfig.INSTANCE.combatCooldownSeconds, 5, 60)
                    .setDefaultValue(15)
                    .setTooltip(class_2561.method_43470("Сколько секунд длится режим тишины после удара"))
                    .setSaveConsumer(newValue -> {
                        // The field is set before save so that the persisted data holds the new
                        // value.
                        ModConfig.INSTANCE.combatCooldownSeconds = newValue;
                        ModConfig.save();
                    })
                    .build());

            return builder.build();
        };
    }
}
