/*
 * Runs the mod's "main" entrypoints once, then drives the mod through one client whose player
 * stands at the origin, with foe at x=3 and other at x=20, capturing standard output so action-bar
 * messages and played sounds can be compared as text. The tests share that client, the combat
 * state and ModConfig.INSTANCE, so some clear the opponent or put the 15-second cooldown back
 * before they finish.
 */
package com.belnetro;

import static com.belnetro.CombatTimer.*;
import static net.minecraft.class_3419.*;
import static org.junit.jupiter.api.Assertions.*;

import com.belnetro.config.ModConfig;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import me.shedaniel.clothconfig2.api.ConfigBuilder.ConfigScreen;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class PvpSoundFilterTest {
    static final class_310 client = class_310.method_1551();
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static final class_1657 me = new class_1657(0, 64, 0), foe = new class_1657(3, 64, 0), other = new class_1657(20, 64, 0);

    @BeforeAll
    static void start() throws Exception {
        Knot.<ModInitializer>entrypoints("main").forEach(ModInitializer::onInitialize);
        client.field_1724 = me;
        client.field_1687 = new class_638(List.of(me, foe, other));
        // Redirected only after initialization, so only output produced by the tests is captured.
        System.setOut(new PrintStream(out));
    }

    static String printed(Runnable action) {
        // Reset first so the result holds just this action's output, without its trailing newline.
        out.reset();
        action.run();
        return out.toString().trim();
    }

    @Test
    void toggleKeyFlipsTheFilterAndClearsTheOpponent() {
        me.method_7324(foe);
        client.pressKey(78);
        assertEquals("[action bar] §c[PvP Sound] §fDisabled", printed(client::tick));
        assertFalse(BelneTroMod.modEnabled || isOpponent(foe));
        // With the filter off, this attack must not start a fight.
        me.method_7324(foe);
        assertFalse(isInCombat());
        client.pressKey(78);
        assertEquals("[action bar] §a[PvP Sound] §fEnabled", printed(client::tick));
    }

    @Test
    void onlyPlayersFightingYouBecomeTheOpponentUntilTheCooldownEnds() {
        clearOpponent();
        // A fight that leaves the local player out, even with damage dealt, must not make anyone
        // the opponent.
        foe.method_7324(other);
        other.method_64397(null, new class_1282(foe), 1);
        me.method_7324(new class_1297(1, 64, 0));
        assertFalse(isOpponent(other) || isOpponent(foe));
        me.method_7324(foe);
        assertTrue(isCombatPartner(foe));
        // Damage from other replaces foe as the opponent, so a new attacker takes over.
        me.method_64397(null, new class_1282(other), 1);
        assertTrue(isCombatPartner(other) && !isOpponent(foe));
        // With a zero cooldown the fight counts as over at once, with no tick in between.
        ModConfig.INSTANCE.combatCooldownSeconds = 0;
        assertFalse(isInCombat() || isOpponent(other));
        ModConfig.INSTANCE.combatCooldownSeconds = 15;
    }

    // Whether SoundManager and SoundSystem both play it
    static boolean plays(class_3419 category, double x) {
        class_1113 sound = new class_1113(category, x, 64, 0);
        boolean played = new class_1144().method_4873(sound) != null;
        assertEquals(played, !printed(() -> new class_1140().method_4852(sound, 0)).isEmpty());
        return played;
    }

    @Test
    void inAFightOnlyMusicYoursYourOpponentsAndNearSoundsPlay() {
        // Outside a fight, even a distant field_15248 sound at x=20 plays.
        ModConfig.INSTANCE.combatCooldownSeconds = 0;
        assertTrue(plays(field_15248, 20));
        ModConfig.INSTANCE.combatCooldownSeconds = 15;
        me.method_7324(foe);
        assertTrue(plays(field_15253, 20) && plays(field_15248, 0) && plays(field_15248, 3));
        assertTrue(plays(field_15245, 1) && plays(field_15245, 3));
        // Neither plays at x=20, far from both the local player and foe.
        assertFalse(plays(field_15248, 20) || plays(field_15245, 20));
    }

    @Test
    void settingsScreenSavesTheCooldownAndLoadReadsItBack() throws Exception {
        var screen = (ConfigScreen) Knot.<ModMenuApi>entrypoints("modmenu").get(0).getModConfigScreenFactory().create(null);
        screen.entries.get(0).setValue(30);
        screen.save();
        // Changed in memory so that reading 30 afterwards must come from the saved file.
        ModConfig.INSTANCE.combatCooldownSeconds = 5;
        ModConfig.load();
        assertEquals(30, ModConfig.INSTANCE.combatCooldownSeconds);
        Files.delete(Path.of("config/belnetro.json"));
        // With the file gone, load falls back to the default 15 and writes it out.
        ModConfig.load();
        assertEquals(15, ModConfig.INSTANCE.combatCooldownSeconds);
        Files.writeString(Path.of("config/belnetro.json"), " ");
        ModConfig.load();
        assertEquals(15, ModConfig.INSTANCE.combatCooldownSeconds);
    }
}
