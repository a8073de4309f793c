// Stand-in of ServerTickEvents for running the mod here.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;

public class ServerTickEvents {
    public static final Event<EndTick> END_SERVER_TICK = new Event<>(listeners -> server -> listeners.forEach(l -> l.onEndTick(server)));
    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }
}
