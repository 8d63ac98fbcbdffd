// Fabric API stand-in: the end of a client tick, whose listeners the client stand-in calls.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event<EndTick> END_CLIENT_TICK = new Event<>();

    public interface EndTick { void onEndTick(class_310 client); }

    public static class Event<T> extends ArrayList<T> {
        public void register(T listener) { add(listener); }
    }
}
