// Minecraft stand-in: Entity, with a UUID and a position.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    public final double x, y, z;

    public class_1297(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public UUID method_5667() { return uuid; }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
}
