// Stand-in of Minecraft's note block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class NoteBlock extends Block {
    public static final IntegerProperty NOTE = BlockStateProperties.NOTE;
    /**
     * Minecraft's note block also has instrument and powered properties.
     */
    public NoteBlock(Properties properties) { super(properties, NOTE); }
}
