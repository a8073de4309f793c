// Stand-in of Minecraft's composter for running the mod here.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class ComposterBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_COMPOSTER;
    // Filled by Items when it loads.
    public static final Map<Item, Float> COMPOSTABLES = new LinkedHashMap<>();
    public ComposterBlock(Properties properties) { super(properties, LEVEL); }
    /**
     * Unlike Minecraft, the stack is never shrunk and reaching level 7 schedules no tick to make
     * the composter ready.
     */
    public static BlockState insertItem(Entity entity, BlockState state, ServerLevel level, ItemStack stack, BlockPos pos) {
        int current = state.getValue(LEVEL);
        Float chance = COMPOSTABLES.get(stack.getItem());
        if (current >= 7 || chance == null || (current != 0 || chance <= 0.0F) && level.getRandom().nextDouble() >= chance) return state;
        BlockState next = state.setValue(LEVEL, current + 1);
        level.setBlock(pos, next, UPDATE_ALL);
        return next;
    }
}
