// Stand-in of Entity for running the mod here.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final RandomSource random;
    private final Set<String> tags = new LinkedHashSet<>();
    private double x, y, z;
    private float yRot;
    private boolean removed, silent, shiftKeyDown, customNameVisible;
    private Component customName;
    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Seeded from the level's random here, while Minecraft creates each entity's random
        // without a seed.
        this.random = RandomSource.create(level.getRandom().nextLong());
    }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double getY(double fraction) { return y + type.getHeight() * fraction; }
    public double getEyeY() { return y + type.getHeight() * 0.85; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public void copyPosition(Entity other) { setPos(other.x, other.y, other.z); yRot = other.yRot; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public double distanceToSqr(Vec3 v) { return position().distanceToSqr(v); }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public Set<String> entityTags() { return tags; }
    /**
     * No limit on the tag count, unlike Minecraft, where adding fails once an entity holds 1024
     * tags.
     */
    public boolean addTag(String tag) { return tags.add(tag); }
    public boolean removeTag(String tag) { return tags.remove(tag); }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component name) { customName = name; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
    public boolean isSilent() { return silent; }
    public void setSilent(boolean silent) { this.silent = silent; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void playSound(SoundEvent sound, float volume, float pitch) {
        // Always NEUTRAL, where Minecraft uses the entity's own sound source, such as PLAYERS for
        // a player.
        if (!silent) level.playSound(null, this, sound, SoundSource.NEUTRAL, volume, pitch);
    }
    protected void playStepSound(BlockPos pos, BlockState state) {}
    protected SoundEvent getSwimSound() { return null; }
    protected SoundEvent getSwimSplashSound() { return null; }
    protected SoundEvent getSwimHighSpeedSplashSound() { return null; }
}
