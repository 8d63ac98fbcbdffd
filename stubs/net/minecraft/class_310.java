// Minecraft stand-in: MinecraftClient, one instance with its player and world; its main is the start.
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.List;
import me.shedaniel.clothconfig2.api.ConfigBuilder.ConfigScreen;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.Knot;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;
    public class_638 field_1687;

    public static class_310 method_1551() { return INSTANCE; }

    /**
     * The game has no such method; here each binding with this code gets one more unhandled press.
     */
    public void pressKey(int code) {
        class_304.ALL.stream().filter(key -> key.code == code).forEach(key -> key.timesPressed++);
    }

    /**
     * Runs only the end-tick listeners; the game's tick first updates the whole client.
     */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this)); }

    public static void main(String[] args) throws Exception {
        Knot.<ModInitializer>entrypoints("main").forEach(ModInitializer::onInitialize);
        class_310 client = method_1551();
        class_1657 opponent = new class_1657(3, 64, 0);
        client.field_1724 = new class_1657(0, 64, 0);
        client.field_1687 = new class_638(List.of(client.field_1724, opponent, new class_1657(20, 64, 0)));
        client.field_1724.method_7324(opponent);
        for (class_3419 category : class_3419.values()) {
            for (double x : new double[] {1, 3, 20, 40}) {
                class_1113 sound = new class_1113(category, x, 64, 0);
                System.out.println((new class_1144().method_4873(sound) == null ? "muted " : "played ") + sound);
            }
        }
        client.pressKey(78);
        client.tick();
        var screen = (ConfigScreen) Knot.<ModMenuApi>entrypoints("modmenu").get(0).getModConfigScreenFactory().create(new class_437());
        screen.entries.get(0).setValue(30);
        screen.save();
    }
}
