// Stand-in of Block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_NEIGHBORS = 1, UPDATE_CLIENTS = 2, UPDATE_ALL = 3;
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;
    public Block(Properties properties) { this(properties, new Property<?>[0]); }
    Block(Properties properties, Property<?>... stateProperties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<Block, BlockState>(this).add(stateProperties);
        createBlockStateDefinition(builder);
        stateDefinition = builder.create();
        defaultBlockState = stateDefinition.any();
    }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState; }
    @Override public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
    public static Block byItem(Item item) { return item instanceof BlockItem blockItem ? blockItem.getBlock() : Blocks.AIR; }
    @Override public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final BlockState withPropertiesOf(BlockState source) {
        BlockState state = defaultBlockState;
        for (Property p : source.getProperties()) if (state.hasProperty(p)) state = state.setValue(p, source.getValue(p));
        return state;
    }
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // The item spawns at the exact block centre with no random offset, unlike vanilla, which
        // also checks the drop game rule.
        if (!stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }
}
