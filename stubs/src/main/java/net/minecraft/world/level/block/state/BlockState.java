// Stand-in of BlockState for running the mod here.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public final class BlockState {
    private final Block block;
    private final StateDefinition<?, ?> definition;
    private final Map<Property<?>, Comparable<?>> values;
    BlockState(Block block, StateDefinition<?, ?> definition, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.definition = definition;
        this.values = values;
    }
    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    /**
     * Only Blocks.AIR counts here; Minecraft also treats cave air and void air as air.
     */
    public boolean isAir() { return block == Blocks.AIR; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
    public Collection<Property<?>> getProperties() { return values.keySet(); }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) check(property, null); }
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (check(property, value).equals(value)) return this;
        Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        // Minecraft picks the changed state from a neighbour table built once for the definition;
        // here the definition is asked for the state that matches the new map.
        return (BlockState) definition.state(next);
    }
    private Comparable<?> check(Property<?> property, Object value) {
        Comparable<?> old = values.get(property);
        if (old == null || value != null && !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Property " + property + " = " + value + " not valid for " + block);
        }
        return old;
    }
    public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }
    public void onPlace(Level level, BlockPos pos, BlockState old, boolean moved) { block.onPlace(this, level, pos, old, moved); }
    public void handleNeighborChanged(Level level, BlockPos pos, Block from, BlockPos fromPos, boolean moved) {
        block.neighborChanged(this, level, pos, from, fromPos, moved);
    }
    public void tick(ServerLevel level, BlockPos pos, RandomSource random) { block.tick(this, level, pos, random); }
    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { block.randomTick(this, level, pos, random); }
    public boolean isRandomlyTicking() { return block.isRandomlyTicking(this); }
    public int getSignal(BlockGetter level, BlockPos pos, Direction dir) { return block.getSignal(this, level, pos, dir); }
    public List<ItemStack> getDrops(LootParams.Builder params) { return block.getDrops(this, params); }
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, boolean data) { return block.getCloneItemStack(level, pos, this, data); }
    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return block.getShape(this, level, pos, CollisionContext.empty()); }
    public boolean canBeReplaced() { return block.properties.replaceable || isAir(); }
    public boolean canBeReplaced(BlockPlaceContext context) { return block.canBeReplaced(this, context); }
    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
