// Stand-in of CreativeModeTabEvents for running the mod here.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class CreativeModeTabEvents {
    private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();
    public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> key) {
        return EVENTS.computeIfAbsent(key, k -> new Event<>(listeners -> output -> listeners.forEach(l -> l.modifyOutput(output))));
    }
    public interface ModifyOutput {
        void modifyOutput(CreativeModeTab.Output entries);
    }
}
