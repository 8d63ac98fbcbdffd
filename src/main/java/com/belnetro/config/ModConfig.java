/*
 * Holds the mod's settings in one shared static instance and keeps them in config/belnetro.json as
 * Gson JSON: load replaces that instance from the file, and save writes whichever instance is
 * current.
 */
package com.belnetro.config;

import com.belnetro.BelneTroMod;
import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;

public class ModConfig {
    private static final Path FILE = Path.of("config", "belnetro.json");
    private static final Gson GSON = new Gson();

    public static ModConfig INSTANCE = new ModConfig();

    public int combatCooldownSeconds = 15;

    public static void load() {
        if (!Files.exists(FILE)) {
            INSTANCE = new ModConfig();
            save();
            return;
        }
        try {
            INSTANCE = GSON.fromJson(Files.readString(FILE), ModConfig.class);
            // Gson gives null for blank text such as a lone space, so the defaults are used then.
            if (INSTANCE == null) INSTANCE = new ModConfig();
        } catch (Exception e) {
            // On a read or parse error the previous instance stays in place.
            BelneTroMod.LOGGER.error("Cannot read " + FILE, e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(INSTANCE));
        } catch (Exception e) {
            BelneTroMod.LOGGER.error("Cannot write " + FILE, e);
        }
    }
}
