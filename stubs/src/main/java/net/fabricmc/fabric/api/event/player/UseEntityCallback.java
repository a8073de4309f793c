// Stand-in of UseEntityCallback for running the mod here.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface UseEntityCallback {
    Event<UseEntityCallback> EVENT = new Event<>(listeners -> (player, level, hand, entity, hit) -> listeners.stream()
            .map(l -> l.interact(player, level, hand, entity, hit)).filter(r -> r != InteractionResult.PASS).findFirst()
            .orElse(InteractionResult.PASS));
    InteractionResult interact(Player player, Level level, InteractionHand hand, Entity entity, EntityHitResult hit);
}
