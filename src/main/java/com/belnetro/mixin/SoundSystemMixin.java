/*
 * Applies the same combat sound filter as SoundManagerMixin at the head of class_1140.method_4852,
 * which also receives an int delay that is ignored here. Because that method returns nothing,
 * muting is done with ci.cancel() instead of a null return value. The decisions rest on
 * CombatTimer's shared state: music passes, and field_15248 sounds pass only near the local player
 * or opponent. Other sounds pass when close or near the opponent.
 */
package com.belnetro.mixin;

import com.belnetro.CombatTimer;

import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1140.class)
public class SoundSystemMixin {
    @Inject(method = "method_4852", at = @At("HEAD"), cancellable = true)
    private void onPlaySound(class_1113 sound, int delay, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Without a local player there is nothing to compare positions against, so every sound
        // plays.
        if (client.field_1724 == null) return;

        // Если режим боя не активен, пропускаем все
        if (!CombatTimer.isInCombat()) return;

        class_3419 category = sound.method_4774();
        
        // МУЗЫКУ не трогаем
        if (category == class_3419.field_15253) return;

        // Определяем позицию звука
        class_2338 soundPos = class_2338.method_49637(
            sound.method_4784(), sound.method_4779(), sound.method_4778()
        );

        // No distance exemption applies in this category; the nearest player alone decides.
        if (category == class_3419.field_15248) {
            // Проверяем, является ли ближайший игрок нами или текущим противником.
            if (client.field_1687 != null) {
                class_1657 closestPlayer = client.field_1687.method_18459(
                        soundPos.method_10263(), soundPos.method_10264(), soundPos.method_10260(), 16.0, false);
                if (closestPlayer != null && (closestPlayer.equals(client.field_1724) || CombatTimer.isOpponent(closestPlayer))) {
                    return; // Играем звук
                }
            }
            // Also reached when field_1687 is null, since no nearest player can be found then.
            ci.cancel(); // Все остальное на PLAYERS глушим
            return;
        }

        // Близкие звуки не глушим
        class_2338 playerPos = client.field_1724.method_24515();
        // A method_10262 value under 4.0 against the local player's block position lets the sound
        // play whoever made it.
        if (soundPos.method_10262(playerPos) < 4.0) {
            return;
        }


        // The same 16.0 lookup as above, used here only to spare sounds near the opponent.
        if (client.field_1687 != null) {
            class_1657 closestPlayer = client.field_1687.method_18459(
                    soundPos.method_10263(), soundPos.method_10264(), soundPos.method_10260(), 16.0, false);
            if (closestPlayer != null && CombatTimer.isOpponent(closestPlayer)) {
                return; // Звук с противника не глушим
            }
        }

        // The remaining non-music, distant sounds not near the opponent are dropped before they
        // play.
        ci.cancel();
    }
}
