/*
 * Injects at the head of two class_1657 methods to record PvP contact for the local player.
 * method_7324 receives a target, and method_64397 receives a damage source whose method_5529
 * result is the other party. When self is the local player and that party is a class_1657, it
 * becomes CombatTimer's opponent and the combat clock restarts. Both hooks run before the original
 * method body.
 */
package com.belnetro.mixin;

import com.belnetro.CombatTimer;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    @Inject(method = "method_7324", at = @At("HEAD"))
    private void onAttack(class_1297 target, CallbackInfo ci) {
        // The double cast lets the mixin treat this as the player instance it is merged into.
        class_1657 self = (class_1657)(Object)this;
        class_310 client = class_310.method_1551();
        
        // Проверяем, что это игрок-клиент
        if (client.field_1687 != null && client.field_1724 != null && 
            self.method_5667().equals(client.field_1724.method_5667())) {
            
            // Hits on entities that are not players leave the combat state untouched.
            if (target instanceof class_1657 opponent) {
                CombatTimer.setOpponent(opponent);
                CombatTimer.resetTimer();
            }
        }
    }
    
    @Inject(method = "method_64397", at = @At("HEAD"))
    private void onDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 self = (class_1657)(Object)this;
        class_310 client = class_310.method_1551();
        
        // Проверяем, что это игрок-клиент
        if (client.field_1687 != null && client.field_1724 != null && 
            self.method_5667().equals(client.field_1724.method_5667())) {
            
            // A null or non-player result fails the instanceof check below, so nothing is
            // recorded.
            class_1297 attacker = source.method_5529();
            if (attacker instanceof class_1657 opponent) {
                CombatTimer.setOpponent(opponent);
                CombatTimer.resetTimer();
            }
        }
    }
}
