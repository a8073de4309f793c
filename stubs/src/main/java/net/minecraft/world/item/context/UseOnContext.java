// Stand-in of UseOnContext for running the mod here.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    final BlockHitResult hit;
    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }
    public BlockPos getClickedPos() { return hit.getBlockPos(); }
    public Direction getClickedFace() { return hit.getDirection(); }
    public Vec3 getClickLocation() { return hit.getLocation(); }
    /**
     * The stack is read again on each call, whereas vanilla keeps the stack that was in hand when
     * the context was made.
     */
    public ItemStack getItemInHand() { return player.getItemInHand(hand); }
    public Player getPlayer() { return player; }
    public InteractionHand getHand() { return hand; }
    public Level getLevel() { return player.level(); }
    public Direction getHorizontalDirection() { return player.getDirection(); }
}
