/*
 * Sets up the mod when it loads: it logs a line, loads ModConfig, registers a toggle key binding
 * that defaults to GLFW N, and at the end of each client tick flips the shared modEnabled flag.
 * The sound filters reach modEnabled through CombatTimer.isInCombat, so switching it off keeps
 * combat from ever being reported and lets every sound through.
 */
package com.belnetro;

import com.belnetro.config.ModConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BelneTroMod implements ModInitializer {
    public static final String MOD_ID = "belnetro";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    /**
     * A public static with no synchronization; it is read through CombatTimer.isInCombat and
     * flipped by the tick handler below.
     */
    public static boolean modEnabled = true; // По умолчанию включен
    private static class_304 toggleKeyBinding;

    @Override
    public void onInitialize() {
        LOGGER.info("PvP Sound Filter loaded!");

        // Загружаем конфигурацию
        ModConfig.load();

        // Регистрируем горячую клавишу
        toggleKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.belnetro.toggle",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_N,
            "category.belnetro.general"
        ));

        // Обрабатываем нажатие клавиши
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping until method_1436 returns false flips the flag once per true result, so an
            // even number of results in one tick leaves it unchanged.
            while (toggleKeyBinding.method_1436()) {
                modEnabled = !modEnabled;
                
                // Очищаем противника при переключении
                CombatTimer.clearOpponent();
                
                // Сообщение в action bar
                if (client.field_1724 != null) {
                    // The message is skipped when field_1724 is null, but the flag has already
                    // flipped and the opponent has already been cleared.
                    client.field_1724.method_7353(
                        class_2561.method_43470(modEnabled 
                            ? "§a[PvP Sound] §fEnabled" 
                            : "§c[PvP Sound] §fDisabled"),
                        true // actionBar
                    );
                }
            }
        });
    }
}
