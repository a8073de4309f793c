// Stand-in of UseBlockCallback for running the mod here.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface UseBlockCallback {
    Event<UseBlockCallback> EVENT = new Event<>(listeners -> (player, level, hand, hit) -> listeners.stream()
            .map(l -> l.interact(player, level, hand, hit)).filter(r -> r != InteractionResult.PASS).findFirst()
            .orElse(InteractionResult.PASS));
    InteractionResult interact(Player player, Level level, InteractionHand hand, BlockHitResult hit);
}
