// Minecraft stand-in: SoundSystem, printing the sounds it plays.
package net.minecraft;

public class class_1140 {
    public enum class_11518 { STARTED }

    public void method_4852(class_1113 sound, int delay) {
        // Prints the sound instead of playing it, and the delay is ignored.
        System.out.println("SoundSystem: " + sound);
    }
}
