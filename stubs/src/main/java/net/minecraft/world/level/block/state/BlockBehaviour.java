// Stand-in of BlockBehaviour for running the mod here.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public abstract Item asItem();
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.TRY_WITH_EMPTY_HAND;
    }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos,
            boolean movedByPiston) {}
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected boolean isRandomlyTicking(BlockState state) { return properties.randomTicks; }
    protected boolean isSignalSource(BlockState state) { return false; }
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
    /**
     * Minecraft rolls the block's loot table; here the only possible drop is one of the block's
     * own item, and there is none when noLootTable is set or the block has no item.
     */
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        ItemStack own = new ItemStack(asItem());
        return properties.noLootTable || own.isEmpty() ? List.of() : List.of(own);
    }
    protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean data) { return new ItemStack(asItem()); }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return new VoxelShape(0, 0, 0, 1, 1, 1);
    }
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        ItemStack held = context.getItemInHand();
        return state.canBeReplaced() && (held.isEmpty() || !held.is(asItem()));
    }
    public static class Properties {
        public boolean noLootTable, randomTicks, replaceable;
        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties from = block.properties, copy = of();
            copy.noLootTable = from.noLootTable;
            copy.randomTicks = from.randomTicks;
            copy.replaceable = from.replaceable;
            return copy;
        }
        public Properties noLootTable() { noLootTable = true; return this; }
        public Properties randomTicks() { randomTicks = true; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        /**
         * This setter and those below return this without storing anything, unlike Minecraft,
         * where they set the block id, collision, occlusion, hardness, tool requirement, sound,
         * light, loot table and push reaction.
         */
        public Properties setId(ResourceKey<Block> id) { return this; }
        public Properties noCollision() { return this; }
        public Properties noOcclusion() { return this; }
        public Properties strength(float destroy, float resistance) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties instabreak() { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> light) { return this; }
        public Properties overrideLootTable(Optional<ResourceKey<LootTable>> table) { return this; }
        public Properties pushReaction(PushReaction reaction) { return this; }
    }
}
