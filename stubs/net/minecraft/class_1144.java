// Minecraft stand-in: SoundManager, handing sounds to the sound system.
package net.minecraft;

public class class_1144 {
    private final class_1140 soundSystem = new class_1140();

    public class_1140.class_11518 method_4873(class_1113 sound) {
        soundSystem.method_4852(sound, 0);
        // Always STARTED here; Minecraft's result depends on the sound system.
        return class_1140.class_11518.STARTED;
    }
}
