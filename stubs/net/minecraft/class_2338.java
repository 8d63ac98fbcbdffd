// Minecraft stand-in: BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double method_10262(class_2338 pos) {
        double dx = method_10263 - pos.method_10263, dy = method_10264 - pos.method_10264, dz = method_10260 - pos.method_10260;
        return dx * dx + dy * dy + dz * dz;
    }
}
