// Minecraft stand-in: PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1657(double x, double y, double z) { super(x, y, z); }

    public void method_7324(class_1297 target) { }
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return true; }

    /**
     * Prints, where the game shows it on screen.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "") + message.string());
    }
}
