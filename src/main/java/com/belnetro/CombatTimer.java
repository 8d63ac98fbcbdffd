/*
 * Holds the combat state that the mixins share: the time of the last recorded hit and the UUID of
 * the last player involved in one. PlayerEntityMixin calls setOpponent and resetTimer on hits, and
 * the sound mixins ask isInCombat and then isOpponent. Combat lasts combatCooldownSeconds after
 * the latest reset.
 */
package com.belnetro;

import com.belnetro.config.ModConfig;

import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_310;

public class CombatTimer {
    /**
     * Starts at 0, so before any hit the elapsed time is huge and isInCombat returns false.
     */
    private static long lastCombatTime = 0; // Время последнего боя
    private static UUID currentOpponent = null; // Текущий противник

    public static void resetTimer() {
        lastCombatTime = System.currentTimeMillis();
    }

    public static void setOpponent(class_1657 player) {
        if (player != null) {
            currentOpponent = player.method_5667();
        }
    }
    
    public static void clearOpponent() {
        currentOpponent = null;
    }

    public static boolean isInCombat() {
        if (!BelneTroMod.modEnabled) return false;
        
        long currentTime = System.currentTimeMillis();
        // Example: a setting of 15 gives 15000 ms, so a hit 14999 ms ago still counts and one
        // 15000 ms ago does not.
        long cooldownMs = ModConfig.INSTANCE.combatCooldownSeconds * 1000L;
        boolean inCombat = (currentTime - lastCombatTime) < cooldownMs;
        
        // Если вышли из боя, очищаем противника
        if (!inCombat) {
            // Asking has a side effect: once the window has passed, the opponent is forgotten, and
            // a new hit must set one again.
            clearOpponent();
        }
        
        return inCombat;
    }
    
    public static boolean isOpponent(class_1657 player) {
        if (player == null) return false;
        return currentOpponent != null && player.method_5667().equals(currentOpponent);
    }

    /**
     * Проверяет, является ли игрок противником в текущем бою.
     */
    public static boolean isCombatPartner(class_1657 player) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return false;
        // Excludes the local player, even when its UUID happens to equal the stored opponent.
        return isInCombat() && isOpponent(player) && !player.equals(client.field_1724);
    }
}
