// Minecraft stand-in: ClientWorld with its players.
package net.minecraft;

import java.util.List;

public record class_638(List<class_1657> players) {
    /**
     * ignoreCreative is ignored; in the game it skips creative-mode players.
     */
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 closest = null;
        double best = maxDistance * maxDistance;
        for (class_1657 player : players) {
            double distance = Math.pow(player.x - x, 2) + Math.pow(player.y - y, 2) + Math.pow(player.z - z, 2);
            if (distance < best) {
                best = distance;
                closest = player;
            }
        }
        return closest;
    }
}
