// Stand-in of BlockStateProperties for running the mod here.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public final class BlockStateProperties {
    public static final BooleanProperty BERRIES = BooleanProperty.create("berries"), LIT = BooleanProperty.create("lit"),
            OPEN = BooleanProperty.create("open"), POWERED = BooleanProperty.create("powered");
    public static final EnumProperty<Direction> HORIZONTAL_FACING = EnumProperty.create("facing", Direction.class,
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.create("half", DoubleBlockHalf.class);
    public static final EnumProperty<Half> HALF = EnumProperty.create("half", Half.class);
    public static final EnumProperty<DoorHingeSide> DOOR_HINGE = EnumProperty.create("hinge", DoorHingeSide.class);
    public static final EnumProperty<SlabType> SLAB_TYPE = EnumProperty.create("type", SlabType.class);
    /**
     * These ranges match Minecraft's, but most of its properties are absent here.
     */
    public static final IntegerProperty CANDLES = IntegerProperty.create("candles", 1, 4), DELAY = IntegerProperty.create("delay", 1, 4),
            LAYERS = IntegerProperty.create("layers", 1, 8), LEVEL = IntegerProperty.create("level", 0, 15),
            LEVEL_CAULDRON = IntegerProperty.create("level", 1, 3), LEVEL_COMPOSTER = IntegerProperty.create("level", 0, 8),
            NOTE = IntegerProperty.create("note", 0, 24), POWER = IntegerProperty.create("power", 0, 15),
            RESPAWN_ANCHOR_CHARGES = IntegerProperty.create("charges", 0, 4);
}
