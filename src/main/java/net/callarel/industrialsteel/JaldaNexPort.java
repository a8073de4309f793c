/*
 * Registers a dyeing system under the "ideas" namespace: dye vials, a paint brush, a Dye Basin and
 * five recolourable building blocks, and adds their items to two creative tabs. Static fields
 * register content in declaration order as the class loads, so each field may only use those above
 * it. Colours travel as 24-bit RGB, in the DYED_COLOR item component and in ChromaticBlockEntity,
 * which the basin and the chromatic blocks share. Vials and dye items change that colour through
 * the blocks' useItemOn handlers; the entity then saves it, sends it to clients, and hands it to
 * and from items through implicit components. The basin holds up to three vials of liquid and
 * blends each incoming colour into a running weighted average.
 */
package net.callarel.industrialsteel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public final class JaldaNexPort implements ModInitializer {
    /**
     * Fallback colour for a vial with no DYED_COLOR component, the starting colour of a freshly
     * made chromatic block entity, and the default component on chromatic block items.
     */
    public static final int DEFAULT_COLOR = 0x58C7D8;
    /**
     * Render colour of a Dye Basin that holds no dye.
     */
    private static final int WATER_COLOR = 0x3F76E4;
    /**
     * Filled by registerBlock while the static fields below run, so it must be declared before
     * them. It is read later by the building-blocks tab event, which lists the basin and then the
     * five chromatic items in registration order.
     */
    private static final List<Item> BUILDING_ITEMS = new ArrayList<>();

    public static final List<PresetColor> PRESET_COLORS = List.of(
        new PresetColor("Burgundy",   0x74243D), new PresetColor("Raspberry",  0xB72B62),
        new PresetColor("Rosewater",  0xE89AAF), new PresetColor("Coral",      0xEF6F61),
        new PresetColor("Persimmon",  0xD9552B), new PresetColor("Amber",      0xE79823),
        new PresetColor("Honey",      0xEBCB57), new PresetColor("Cream",      0xF1E4B3),
        new PresetColor("Chartreuse", 0xA8D640), new PresetColor("Fern",       0x568A45),
        new PresetColor("Moss",       0x66733A), new PresetColor("Jade",       0x36A36E),
        new PresetColor("Mint",       0x8DE0BA), new PresetColor("Seafoam",    0x79CFC6),
        new PresetColor("Turquoise",  0x2BBFC1), new PresetColor("Deep Teal",  0x16747C),
        new PresetColor("Cerulean",   0x329DD1), new PresetColor("Azure",      0x3F79D5),
        new PresetColor("Cobalt",     0x3150A8), new PresetColor("Indigo",     0x493A91),
        new PresetColor("Lavender",   0xA58DCE), new PresetColor("Lilac",      0xC19AD4),
        new PresetColor("Plum",       0x784271), new PresetColor("Orchid",     0xB65AA8),
        new PresetColor("Fuchsia",    0xD83B91), new PresetColor("Peach",      0xF2B38F),
        new PresetColor("Sand",       0xC9AD79), new PresetColor("Umber",      0x76513B),
        new PresetColor("Olive",      0x858443), new PresetColor("Slate",      0x5D6E78),
        new PresetColor("Silver",     0xAEB8BA), new PresetColor("Scarlet",    0xE33A36),
        new PresetColor("Vermilion",  0xE85C2F), new PresetColor("Apricot",    0xF4A261),
        new PresetColor("Saffron",    0xF4C430), new PresetColor("Citron",     0xD8E44C),
        new PresetColor("Pistachio",  0xA7C957), new PresetColor("Malachite",  0x2E8B57),
        new PresetColor("Aquamarine", 0x70D6C1), new PresetColor("Glacier",    0x8DD7F7),
        new PresetColor("Sapphire",   0x2F5DA8), new PresetColor("Periwinkle", 0x8293E3),
        new PresetColor("Amethyst",   0x8C55B8), new PresetColor("Mulberry",   0x8E3F67),
        new PresetColor("Blush",      0xE7A1B0), new PresetColor("Copper",     0xB86F45),
        new PresetColor("Graphite",   0x4C5057), new PresetColor("Charcoal",   0x34383D)
    );
    /**
     * A plain Item with no behaviour of its own; the blocks recognise it by identity through
     * stack.is.
     */
    public static final Item EMPTY_DYE_VIAL = registerItem(
        "dye_vial",
        Item::new,
        new Item.Properties().stacksTo(16)
    );

    /**
     * The craft remainder means a recipe that consumes a filled vial leaves an empty one behind.
     * This field must come after EMPTY_DYE_VIAL, which is still null until its own initializer has
     * run.
     */
    public static final Item FILLED_DYE_VIAL = registerItem(
        "filled_dye_vial",
        DyeVialItem::new,
        new Item.Properties()
            .stacksTo(16)
            .craftRemainder(EMPTY_DYE_VIAL)
            .component(DataComponents.DYED_COLOR, new DyedItemColor(DEFAULT_COLOR))
    );

    /** Steps a heated Dye Basin through the presets; isPaintBrush recognizes it by this id. */
    public static final Item PAINT_BRUSH = registerItem("paint_brush", PaintBrushItem::new, new Item.Properties().stacksTo(1));

    /**
     * Copies the cauldron's properties, then overrides hardness, blast resistance and sound.
     * Passing false gives its item no DYED_COLOR component, so a placed basin starts with no
     * colour.
     */
    public static final Block DYE_BASIN = registerBlock(
        "dye_basin",
        DyeBasinBlock::new,
        BlockBehaviour.Properties.ofFullCopy(Blocks.CAULDRON)
            .strength(4.0F, 8.0F)
            .sound(SoundType.COPPER),
        false
    );

    /**
     * Each chromatic block copies every property of its template block and gets an item carrying
     * DEFAULT_COLOR.
     */
    public static final Block CHROMATIC_WOOL = chromatic("chromatic_wool", Blocks.WOOL.white());
    public static final Block CHROMATIC_CONCRETE = chromatic("chromatic_concrete", Blocks.CONCRETE.white());
    public static final Block CHROMATIC_TERRACOTTA = chromatic("chromatic_terracotta", Blocks.TERRACOTTA);
    public static final Block CHROMATIC_PLANKS = chromatic("chromatic_planks", Blocks.OAK_PLANKS);
    public static final Block CHROMATIC_BRICKS = chromatic("chromatic_bricks", Blocks.BRICKS);

    /**
     * The same five chromatic blocks, in registration order.
     */
    public static final List<Block> CHROMATIC_BLOCKS = List.of(
        CHROMATIC_WOOL,
        CHROMATIC_CONCRETE,
        CHROMATIC_TERRACOTTA,
        CHROMATIC_PLANKS,
        CHROMATIC_BRICKS
    );

    /**
     * One block entity type serves the basin and all five chromatic blocks. It is registered after
     * them because the builder needs the block instances, and the entity's constructor reads this
     * field.
     */
    public static final BlockEntityType<ChromaticBlockEntity> BLOCK_ENTITY = Registry.register(
        BuiltInRegistries.BLOCK_ENTITY_TYPE,
        id("chromatic_color"),
        FabricBlockEntityTypeBuilder.create(
            ChromaticBlockEntity::new,
            DYE_BASIN,
            CHROMATIC_WOOL,
            CHROMATIC_CONCRETE,
            CHROMATIC_TERRACOTTA,
            CHROMATIC_PLANKS,
            CHROMATIC_BRICKS
        ).build()
    );

    @Override
    public void onInitialize() {
        // Adds every item that registerBlock collected to the vanilla building-blocks tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS)
            .register(entries -> BUILDING_ITEMS.forEach(entries::accept));

        // Fills the ingredients tab in this order: the empty vial, then one filled vial per
        // vanilla DyeColor, then one vial per preset.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS)
            .register(entries -> {
                entries.accept(EMPTY_DYE_VIAL);

                for (DyeColor dye : DyeColor.values()) {
                    ItemStack vial = new ItemStack(FILLED_DYE_VIAL);
                    vial.set(
                        DataComponents.DYED_COLOR,
                        new DyedItemColor(dye.getTextureDiffuseColor() & 0xFFFFFF)
                    );
                    entries.accept(vial);
                }

                presetVials().forEach(entries::accept);
            });
    }

    /**
     * Builds a fresh list of filled vials, one per preset and in PRESET_COLORS order, each
     * carrying that preset's RGB value.
     */
    public static List<ItemStack> presetVials() {
        List<ItemStack> vials = new ArrayList<>(PRESET_COLORS.size());
        for (PresetColor preset : PRESET_COLORS) {
            ItemStack vial = new ItemStack(FILLED_DYE_VIAL);
            vial.set(DataComponents.DYED_COLOR, new DyedItemColor(preset.rgb()));
            vials.add(vial);
        }
        return vials;
    }

    /**
     * Masks the input to 24 bits and returns the name of the first preset with that value, or null
     * when there is none. For example, 0x36A36E gives "Jade".
     */
    private static String presetName(int rgb) {
        for (PresetColor preset : PRESET_COLORS) {
            if (preset.rgb() == (rgb & 0xFFFFFF)) {
                return preset.name();
            }
        }
        return null;
    }

    /**
     * Index counterpart of presetName, returning -1 when there is no match. The paint brush uses
     * the index to step through the presets.
     */
    private static int presetIndex(int rgb) {
        for (int index = 0; index < PRESET_COLORS.size(); index++) {
            if (PRESET_COLORS.get(index).rgb() == (rgb & 0xFFFFFF)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Matches by registry id rather than by the PAINT_BRUSH field.
     */
    private static boolean isPaintBrush(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem())
            .equals(id("paint_brush"));
    }

    private static Block chromatic(String path, Block template) {
        return registerBlock(path, ChromaticBlock::new, BlockBehaviour.Properties.ofFullCopy(template), true);
    }

    /**
     * Registers a block and a BlockItem under the same id and records the item for the building
     * tab. The key is set on the properties before the factory runs, because the block is built
     * from those properties. useBlockDescriptionPrefix makes the item use the block's translation
     * key. When dyedItem is true, the item gets a default DYED_COLOR component.
     */
    private static Block registerBlock(
        String path,
        Function<BlockBehaviour.Properties, Block> factory,
        BlockBehaviour.Properties properties,
        boolean dyedItem
    ) {
        Identifier id = id(path);
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id);
        Block block = factory.apply(properties.setId(blockKey));
        Registry.register(BuiltInRegistries.BLOCK, id, block);

        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
        Item.Properties itemProperties = new Item.Properties().setId(itemKey).useBlockDescriptionPrefix();
        if (dyedItem) {
            itemProperties.component(DataComponents.DYED_COLOR, new DyedItemColor(DEFAULT_COLOR));
        }

        Item item = new BlockItem(block, itemProperties);
        Registry.register(BuiltInRegistries.ITEM, id, item);
        BUILDING_ITEMS.add(item);

        return block;
    }

    /**
     * Generic, so callers get back the factory's concrete item type.
     */
    private static <T extends Item> T registerItem(
        String path,
        Function<Item.Properties, T> factory,
        Item.Properties properties
    ) {
        Identifier id = id(path);
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        T item = factory.apply(properties.setId(key));
        Registry.register(BuiltInRegistries.ITEM, id, item);
        return item;
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("ideas", path);
    }

    /**
     * Reads a stack's colour as 24-bit RGB, falling back to DEFAULT_COLOR when the component is
     * absent.
     */
    private static int color(ItemStack stack) {
        DyedItemColor color = stack.get(DataComponents.DYED_COLOR);
        return color == null ? DEFAULT_COLOR : color.rgb() & 0xFFFFFF;
    }

    /**
     * Per channel, returns (first * weight + second) / (weight + 1), with the weight clamped to
     * 1..1024 and the result truncated by integer division. For example, first 0xFF0000 with
     * weight 3 and second 0x0000FF give red (255*3)/4 = 191 and blue 255/4 = 63, so the result is
     * 0xBF003F. At the clamp, 255*1024+255 stays well within int range.
     */
    private static int mix(int first, int firstWeight, int second) {
        int weight = Math.max(1, Math.min(1024, firstWeight));
        int divisor = weight + 1;
        int r = (((first >> 16) & 0xFF) * weight + ((second >> 16) & 0xFF)) / divisor;
        int g = (((first >> 8) & 0xFF) * weight + ((second >> 8) & 0xFF)) / divisor;
        int b = ((first & 0xFF) * weight + (second & 0xFF)) / divisor;
        return (r << 16) | (g << 8) | b;
    }
    /**
     * Put {@code output} in the player's inventory, or drop it at {@code pos} if it doesn't fit.
     */
    private static void giveOrDrop(Player player, ItemStack output, Level level, BlockPos pos) {
        if (!player.getInventory().add(output)) {
            Block.popResource(level, pos, output);
        }
    }

    /**
     * Consume one filled vial from the stack in hand and return an empty vial: into the hand slot
     * if the stack ran out, otherwise via {@link #giveOrDrop}.
     */
    private static void consumeFilledVial(Player player, InteractionHand hand, ItemStack stack, Level level, BlockPos pos) {
        // The vial is removed first, so when it was the last one the empty vial can take over the
        // hand slot instead of being added elsewhere.
        stack.shrink(1);
        ItemStack empty = new ItemStack(EMPTY_DYE_VIAL);
        if (stack.isEmpty()) {
            player.setItemInHand(hand, empty);
        } else {
            giveOrDrop(player, empty, level, pos);
        }
    }

    /**
     * Turn one empty vial into a filled vial of {@code rgb}, mirroring
     * {@link #consumeFilledVial}. Creative mode skips input consumption.
     */
    private static void fillEmptyVial(Player player, InteractionHand hand, ItemStack stack, Level level, BlockPos pos, int rgb) {
        ItemStack filled = new ItemStack(FILLED_DYE_VIAL);
        filled.set(DataComponents.DYED_COLOR, new DyedItemColor(rgb & 0xFFFFFF));

        // In creative mode the held stack is left untouched and the new vial always goes through
        // giveOrDrop.
        if (player.isCreative()) {
            giveOrDrop(player, filled, level, pos);
            return;
        }

        stack.shrink(1);
        if (stack.isEmpty()) {
            player.setItemInHand(hand, filled);
        } else {
            giveOrDrop(player, filled, level, pos);
        }
    }

    /** Whether the block below a Dye Basin can heat it. */
    private static boolean heated(Level level, BlockPos pos) {
        // The answer depends only on the block state directly below the basin.
        return DyeBasinHeat.canHeat(level.getBlockState(pos.below()));
    }

    public static final class DyeVialItem extends Item {
        public DyeVialItem(Properties properties) {
            super(properties);
        }

        /**
         * Shows the preset name when the colour matches a preset, then the hex value as six
         * uppercase digits. For example, 0x36A36E gives "Jade Dye Vial  #36A36E", and 0x0000FF
         * gives "Custom Dye Vial  #0000FF".
         */
        @Override
        public Component getName(ItemStack stack) {
            int rgb = color(stack);
            String preset = presetName(rgb);
            String name = preset == null
                ? String.format("Custom Dye Vial  #%06X", rgb)
                : String.format("%s Dye Vial  #%06X", preset, rgb);
            return Component.literal(name).withStyle(ChatFormatting.AQUA);
        }

        @Override
        public void appendHoverText(
            ItemStack stack,
            TooltipContext context,
            TooltipDisplay display,
            Consumer<Component> tooltip,
            TooltipFlag flag
        ) {
            // Shows the same 24-bit hex value that getName uses, taken from color(stack).
            tooltip.accept(Component.literal("24-bit RGB color: " + String.format("#%06X", color(stack)))
                .withStyle(ChatFormatting.GRAY));
            tooltip.accept(Component.literal("Mix in a heated Dye Basin or apply directly to Chromatic blocks")
                .withStyle(ChatFormatting.DARK_GRAY));
        }
    }

    /**
     * A sneaking click with an item in hand skips the block's use, so the brush hands that click to
     * the basin itself; that is how it steps backwards through the presets.
     */
    public static final class PaintBrushItem extends Item {
        public PaintBrushItem(Properties properties) {
            super(properties);
        }

        @Override
        public InteractionResult useOn(UseOnContext context) {
            BlockState state = context.getLevel().getBlockState(context.getClickedPos());
            // Anything other than a sneaking click on a basin returns PASS, so ordinary use of the
            // brush is left alone.
            if (!state.is(DYE_BASIN) || !context.getPlayer().isShiftKeyDown()) {
                return InteractionResult.PASS;
            }
            // Rebuilds a hit result from the use context so the basin's handler receives the same
            // position and face as a normal click.
            BlockHitResult hit = new BlockHitResult(
                context.getClickLocation(), context.getClickedFace(), context.getClickedPos(), false);
            return state.useItemOn(context.getItemInHand(), context.getLevel(), context.getPlayer(), context.getHand(), hit);
        }
    }

    public record PresetColor(String name, int rgb) {}

    /**
     * A fill level from 0 to 3 is held in the block state, while the dye colour and mix weight
     * live in the block entity.
     */
    public static final class DyeBasinBlock extends Block implements EntityBlock {
        /**
         * 0 means empty; a water bucket sets it to 3, and each vial drawn in survival mode lowers
         * it by one.
         */
        public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 3);

        public DyeBasinBlock(BlockBehaviour.Properties properties) {
            super(properties);
            registerDefaultState(stateDefinition.any().setValue(LEVEL, 0));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(LEVEL);
        }

        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return new ChromaticBlockEntity(pos, state);
        }

        @Override
        protected InteractionResult useItemOn(
            ItemStack stack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit
        ) {
            // Branches are checked in order: water bucket, paint brush, dye or filled vial, then
            // empty vial. The first branch whose conditions hold handles the click.
            int basinLevel = state.getValue(LEVEL);
            DyeColor vanillaDye = stack.get(DataComponents.DYE);
            boolean recognized = stack.is(Items.WATER_BUCKET)
                || stack.is(EMPTY_DYE_VIAL)
                || stack.is(FILLED_DYE_VIAL)
                || isPaintBrush(stack)
                || vanillaDye != null;

            // Unrecognised items return PASS so that normal item use goes ahead.
            if (!recognized) {
                return InteractionResult.PASS;
            }

            // The client answers SUCCESS for any recognised item without checking fill or heat;
            // the server decides what actually happens and may still return PASS.
            if (level.isClientSide()) {
                return InteractionResult.SUCCESS;
            }

            if (level.getBlockEntity(pos) instanceof ChromaticBlockEntity entity) {
                // A bucket is accepted only when the basin is empty, and clearColor discards any
                // dye left from earlier. A bucket used on a basin that still holds liquid falls
                // through to PASS.
                if (stack.is(Items.WATER_BUCKET) && basinLevel == 0) {
                    // UPDATE_ALL both notifies neighbours and sends the change to clients.
                    level.setBlock(pos, state.setValue(LEVEL, 3), Block.UPDATE_ALL);
                    entity.clearColor();

                    // Creative players keep their water bucket.
                    if (!player.isCreative()) {
                        player.setItemInHand(hand, new ItemStack(Items.BUCKET));
                    }

                    level.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
                    return InteractionResult.SUCCESS_SERVER;
                }

                if (basinLevel > 0 && heated(level, pos) && isPaintBrush(stack)) {
                    // An unknown or non-preset colour counts as -1, so a plain click starts at the
                    // first preset and a sneaking click starts at the last. Otherwise the index
                    // wraps with floorMod: from index 0 a sneaking click gives floorMod(-1, 48) =
                    // 47, and the message reads "(48/48)".
                    int current = entity.hasColor() ? presetIndex(entity.color()) : -1;
                    int next = current < 0
                        ? (player.isShiftKeyDown() ? PRESET_COLORS.size() - 1 : 0)
                        : Math.floorMod(current + (player.isShiftKeyDown() ? -1 : 1), PRESET_COLORS.size());

                    PresetColor preset = PRESET_COLORS.get(next);
                    // setColor replaces the basin's colour and resets its mix weight to 1, so
                    // later dyes blend against the preset as a single part.
                    entity.setColor(preset.rgb());
                    level.playSound(null, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 0.8F, 1.25F);
                    player.sendOverlayMessage(Component.literal(String.format(
                        "%s  #%06X  (%d/%d)",
                        preset.name(),
                        preset.rgb(),
                        next + 1,
                        PRESET_COLORS.size()
                    )).withStyle(ChatFormatting.AQUA));
                    return InteractionResult.SUCCESS_SERVER;
                }

                // Vanilla dye items and filled vials both need liquid and heat. Their colour is
                // blended into the basin's colour rather than replacing it.
                if (basinLevel > 0 && heated(level, pos) && (vanillaDye != null || stack.is(FILLED_DYE_VIAL))) {
                    int incoming = vanillaDye != null
                        ? vanillaDye.getTextureDiffuseColor() & 0xFFFFFF
                        : color(stack);
                    entity.mixColor(incoming);

                    if (!player.isCreative()) {
                        if (stack.is(FILLED_DYE_VIAL)) {
                            consumeFilledVial(player, hand, stack, level, pos);
                        } else {
                            stack.shrink(1);
                        }
                    }

                    level.playSound(null, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1.0F, 0.85F);
                    return InteractionResult.SUCCESS_SERVER;
                }

                // Drawing a vial needs liquid and a colour but no heat. In survival mode, three
                // draws empty a full basin, and the last draw also clears the colour. In creative
                // mode the level and colour stay unchanged.
                if (basinLevel > 0 && entity.hasColor() && stack.is(EMPTY_DYE_VIAL)) {
                    ItemStack filled = new ItemStack(FILLED_DYE_VIAL);
                    filled.set(DataComponents.DYED_COLOR, new DyedItemColor(entity.color()));

                    if (!player.isCreative()) {
                        stack.shrink(1);
                        level.setBlock(pos, state.setValue(LEVEL, basinLevel - 1), Block.UPDATE_ALL);
                        if (basinLevel == 1) {
                            entity.clearColor();
                        }
                    }

                    // The filled vial goes to the inventory, or drops at the basin when the
                    // inventory has no room.
                    if (!player.getInventory().add(filled)) {
                        Block.popResource(level, pos, filled);
                    }

                    level.playSound(null, pos, SoundEvents.BOTTLE_FILL, SoundSource.BLOCKS, 1.0F, 1.0F);
                    return InteractionResult.SUCCESS_SERVER;
                }
            }

            return InteractionResult.PASS;
        }
    }

    /**
     * A block whose only state is the colour held by its block entity. Vials and dye items set
     * that colour directly, with no mixing and no need for heat.
     */
    public static class ChromaticBlock extends Block implements EntityBlock {
        public ChromaticBlock(BlockBehaviour.Properties properties) {
            super(properties);
        }

        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return new ChromaticBlockEntity(pos, state);
        }

        @Override
        protected InteractionResult useItemOn(
            ItemStack stack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit
        ) {
            // An empty vial copies the block's colour without changing the block. An uncoloured
            // block yields a vial of DEFAULT_COLOR, because renderColor is used.
            if (stack.is(EMPTY_DYE_VIAL)) {
                if (level.isClientSide()) {
                    return InteractionResult.SUCCESS;
                }

                if (level.getBlockEntity(pos) instanceof ChromaticBlockEntity entity) {
                    fillEmptyVial(player, hand, stack, level, pos, entity.renderColor());
                    level.playSound(null, pos, SoundEvents.BOTTLE_FILL, SoundSource.BLOCKS, 1.0F, 1.15F);
                    return InteractionResult.SUCCESS_SERVER;
                }
                return InteractionResult.PASS;
            }

            // A filled vial supplies its own colour; any other item must carry a DYE component, or
            // the click passes.
            int rgb;
            if (stack.is(FILLED_DYE_VIAL)) {
                rgb = color(stack);
            } else {
                DyeColor dye = stack.get(DataComponents.DYE);
                if (dye == null) {
                    return InteractionResult.PASS;
                }
                rgb = dye.getTextureDiffuseColor() & 0xFFFFFF;
            }

            if (level.isClientSide()) {
                return InteractionResult.SUCCESS;
            }

            if (level.getBlockEntity(pos) instanceof ChromaticBlockEntity entity) {
                // Replaces the colour outright, unlike the basin's mixColor.
                entity.setColor(rgb);
                if (!player.isCreative()) {
                    if (stack.is(FILLED_DYE_VIAL)) {
                        consumeFilledVial(player, hand, stack, level, pos);
                    } else {
                        stack.shrink(1);
                    }
                }
                level.playSound(null, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
                return InteractionResult.SUCCESS_SERVER;
            }
            return InteractionResult.PASS;
        }

        /**
         * The picked item always carries the block's current colour. applyImplicitComponents
         * restores that colour when the item is placed. includeData does not affect the result.
         */
        @Override
        protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
            ItemStack stack = new ItemStack(this);
            if (level.getBlockEntity(pos) instanceof ChromaticBlockEntity entity) {
                stack.set(DataComponents.DYED_COLOR, new DyedItemColor(entity.renderColor()));
            }
            return stack;
        }
    }

    /**
     * Stores the colour and mix weight for both the basin and the chromatic blocks. A colour of -1
     * means none, which only a basin can start with.
     */
    public static final class ChromaticBlockEntity extends BlockEntity {
        private static final String COLOR_KEY = "color";
        private static final String MIX_COUNT_KEY = "mix_count";

        private int color;
        private int mixCount;

        public ChromaticBlockEntity(BlockPos pos, BlockState state) {
            super(BLOCK_ENTITY, pos, state);
            // A basin starts with no colour and weight 0. Any other block starts at DEFAULT_COLOR
            // with weight 1.
            this.color = state.is(DYE_BASIN) ? -1 : DEFAULT_COLOR;
            this.mixCount = state.is(DYE_BASIN) ? 0 : 1;
        }

        /**
         * Relies on every stored colour being either -1 or masked to 24 bits, which keeps real
         * colours non-negative.
         */
        public boolean hasColor() {
            return color >= 0;
        }

        public int color() {
            return color & 0xFFFFFF;
        }

        /**
         * Never returns a negative value. When no colour is set, it returns WATER_COLOR for a
         * basin and DEFAULT_COLOR for any other block.
         */
        public int renderColor() {
            return hasColor()
                ? color()
                : getBlockState().is(DYE_BASIN) ? WATER_COLOR : DEFAULT_COLOR;
        }

        public void setColor(int rgb) {
            this.color = rgb & 0xFFFFFF;
            this.mixCount = 1;
            sync();
        }

        /**
         * mixCount counts the parts already blended and serves as the weight of the current
         * colour, so the result is a running mean of every dye added. For example, 0xFF0000
         * followed by 0x0000FF gives 0x7F007F with count 2. A third dye then counts a third, and
         * the count stops at 1024.
         */
        public void mixColor(int rgb) {
            if (!hasColor()) {
                this.color = rgb & 0xFFFFFF;
                this.mixCount = 1;
            } else {
                this.color = JaldaNexPort.mix(color(), mixCount, rgb);
                this.mixCount = Math.min(1024, Math.max(1, mixCount) + 1);
            }
            sync();
        }

        public void clearColor() {
            this.color = -1;
            this.mixCount = 0;
            sync();
        }

        /**
         * setChanged marks the chunk for saving. sendBlockUpdated then makes the server send
         * getUpdatePacket to clients. The level check covers an entity that is not yet in a level.
         */
        private void sync() {
            setChanged();
            if (level != null) {
                BlockState state = getBlockState();
                level.sendBlockUpdated(worldPosition, state, state, Block.UPDATE_ALL);
            }
        }

        @Override
        protected void loadAdditional(ValueInput input) {
            super.loadAdditional(input);
            // A missing key keeps the constructor's default. The colour is read before the mix
            // count, because the count's fallback (1 if coloured, 0 if not) depends on hasColor.
            this.color = input.getIntOr(COLOR_KEY, this.color);
            this.mixCount = input.getIntOr(MIX_COUNT_KEY, hasColor() ? 1 : 0);
        }

        @Override
        protected void saveAdditional(ValueOutput output) {
            super.saveAdditional(output);
            // Writes -1 for an uncoloured basin, which loadAdditional reads back as no colour.
            output.putInt(COLOR_KEY, color);
            output.putInt(MIX_COUNT_KEY, mixCount);
        }

        @Override
        protected void applyImplicitComponents(DataComponentGetter components) {
            super.applyImplicitComponents(components);
            // Called when the block is placed from an item. A DYED_COLOR component sets the colour
            // as one fresh part; without one, the constructor's default stays.
            DyedItemColor dyed = components.get(DataComponents.DYED_COLOR);
            if (dyed != null) {
                this.color = dyed.rgb() & 0xFFFFFF;
                this.mixCount = 1;
            }
        }

        @Override
        protected void collectImplicitComponents(DataComponentMap.Builder builder) {
            super.collectImplicitComponents(builder);
            // An uncoloured basin adds no component, so its item carries no colour.
            if (hasColor()) {
                builder.set(DataComponents.DYED_COLOR, new DyedItemColor(color()));
            }
        }

        @Override
        public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
            return ClientboundBlockEntityDataPacket.create(this);
        }

        @Override
        public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
            // Sends only this entity's own fields, the colour and mix count, which the client
            // reads through loadAdditional.
            return saveCustomOnly(registries);
        }

        /**
         * Returns the same value as renderColor, boxed as an Integer.
         */
        public Object getRenderData() {
            return renderColor();
        }
    }
}
