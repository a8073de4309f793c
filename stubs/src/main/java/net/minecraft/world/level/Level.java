// Stand-in of Minecraft's level (effects recorded in `events`) for running the mod here.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.storage.loot.*;

public abstract class Level implements LevelAccessor {
    public final RandomSource random;
    public final List<String> events = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    protected long gameTime;
    protected record ScheduledTick(BlockPos pos, Block block, long due) {}
    protected Level(long seed) { random = RandomSource.create(seed); }
    /**
     * This is a fixed value here, unlike vanilla, where each level knows its side.
     */
    public boolean isClientSide() { return false; }
    public long getGameTime() { return gameTime; }
    public RandomSource getRandom() { return random; }
    public HolderLookup.Provider registryAccess() { return HolderLookup.Provider.EMPTY; }
    /**
     * This always allows the interaction, unlike vanilla, which can refuse it, for example inside
     * spawn protection.
     */
    public boolean mayInteract(Entity entity, BlockPos pos) { return true; }
    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        BlockEntity entity = blockEntities.get(pos);
        if (entity != null && old.is(state.getBlock())) {
            entity.setBlockState(state);
        } else {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock block && (entity = block.newBlockEntity(pos, state)) != null) {
                entity.setLevel(this);
                blockEntities.put(pos, entity);
            }
        }
        state.onPlace(this, pos, old, false);
        if ((flags & Block.UPDATE_NEIGHBORS) == 0) return true;
        for (Direction direction : Direction.values()) {
            BlockPos next = pos.relative(direction);
            getBlockState(next).handleNeighborChanged(this, next, state.getBlock(), pos, false);
        }
        return true;
    }
    /**
     * The moving flag is ignored, and the block always becomes air; vanilla leaves the block's
     * fluid in place instead.
     */
    public boolean removeBlock(BlockPos pos, boolean moving) { return setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState()); }
    public boolean destroyBlock(BlockPos pos, boolean drop) { return destroyBlock(pos, drop, null); }
    public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        // The data is 0 here, whereas vanilla passes the id of the broken state.
        levelEvent(2001, pos, 0);
        if (drop && this instanceof ServerLevel server) state.getDrops(new LootParams.Builder(server)).forEach(s -> Block.popResource(this, pos, s));
        return removeBlock(pos, false);
    }
    public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay)); }
    public int getSignal(BlockPos pos, Direction direction) { return getBlockState(pos).getSignal(this, pos, direction); }
    public boolean addFreshEntity(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
        // This always reports success, unlike vanilla, which can refuse an entity.
        return true;
    }
    public List<Entity> getAllEntities() {
        entities.removeIf(Entity::isRemoved);
        return List.copyOf(entities);
    }
    public void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        recordEvent("sound " + sound.location(), pos);
    }
    public void playSound(Entity except, Entity at, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, at.blockPosition(), sound, source, volume, pitch);
    }
    public void levelEvent(int type, BlockPos pos, int data) { recordEvent("levelEvent " + type, pos); }
    public void levelEvent(Entity except, int type, BlockPos pos, int data) { levelEvent(type, pos, data); }
    public void gameEvent(Entity source, GameEvent event, BlockPos pos) { recordEvent("gameEvent " + event.id(), pos); }
    public void gameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) { gameEvent(null, event, pos); }
    /**
     * This does nothing here, while vanilla queues the event for the block to handle.
     */
    public void blockEvent(BlockPos pos, Block block, int type, int data) {}
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void recordEvent(String what, BlockPos pos) { events.add(what + " " + pos.getX() + " " + pos.getY() + " " + pos.getZ()); }
}
