// Mod Menu stand-in: the "modmenu" entrypoint.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /**
     * Abstract here; Mod Menu gives this a default.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
