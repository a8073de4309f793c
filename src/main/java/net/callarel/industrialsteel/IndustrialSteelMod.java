/*
 * Builds the mod's whole content set and connects it to the game. The static initializer registers
 * each block, item, fluid, entity type, particle, block entity type, menu and creative tab. Static
 * members run in the order they appear, so the field initializers come first and the trailing
 * static block comes last. `onInitialize` then adds entity attributes, spawn rules, biome
 * features, creative-tab entries, block-use and entity-use callbacks, and server-tick handlers.
 * The lookup maps filled during registration let the callbacks resolve a held item or entity type
 * to its `MushroomContent` record in one map read. The slab tables are frozen into fixed indices
 * that other classes reach through the slab accessor methods.
 */
package net.callarel.industrialsteel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuType;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.cow.AbstractCow;
import net.minecraft.world.entity.animal.cow.MushroomCow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.wimods.mo_glass.MoGlassBlocks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fabric entrypoint. The JVM initializes this class before an instance can be built, so every
 * registry write in the static members has already happened by the time `onInitialize` runs.
 */
public final class IndustrialSteelMod implements ModInitializer {
    /**
     * Namespace for every id this class creates and the logger's name; changing it renames every
     * registered block, item, fluid, entity, particle and feature key.
     */
    public static final String MOD_ID = "ideas";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Insertion-ordered registries keyed by the registry path, filled by `register`,
     * `registerTorchSet` and `registerCustomItem`; a repeated name overwrites the older entry, and
     * the initializer's log line reports `BLOCKS.size()` as the building-block count.
     */
    public static final Map<String, Block> BLOCKS = new LinkedHashMap<>();
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();
    /**
     * One entry per `MushroomVariant`, added at the start of `registerMushroom`, so iteration
     * follows the order of `MushroomVariant.values()`; the creative-tab and attribute loops in
     * `onInitialize` rely on this order.
     */
    public static final Map<MushroomVariant, MushroomContent> MUSHROOMS = new LinkedHashMap<>();
    /** The mod's trapdoors on BlockSetType.IRON, which bare hands cannot open. */
    public static final Set<Block> IRON_SET_TRAPDOORS = new HashSet<>();
    /**
     * Reverse lookups from an item to the variant that owns it; interaction handlers use them to
     * find a variant with one map read instead of scanning `MUSHROOMS`.
     */
    private static final Map<Item, MushroomContent> DRIED_MUSHROOMS = new LinkedHashMap<>();
    private static final Map<Item, MushroomContent> POWDERS = new LinkedHashMap<>();
    private static final Map<Item, MushroomContent> INFUSION_BOTTLES = new LinkedHashMap<>();
    private static final Map<Item, MushroomContent> INFUSION_BUCKETS = new LinkedHashMap<>();
    private static final Map<Item, MushroomContent> OUTPUT_BUCKETS = new LinkedHashMap<>();
    /**
     * Holds only the output buckets of variants whose outcome is DYE, so each key here is also a
     * key of `OUTPUT_BUCKETS`.
     */
    private static final Map<Item, MushroomContent> DYE_BUCKETS = new LinkedHashMap<>();
    /**
     * Maps each variant mooshroom entity type back to its content; `contentForMooshroom` returns
     * null for any other type.
     */
    private static final Map<EntityType<?>, MushroomContent> MOOSHROOMS = new LinkedHashMap<>();
    /**
     * One portal block per `ChromaticPalette`, filled in the static block; `portalFor` returns
     * null for a palette not in the map.
     */
    private static final Map<ChromaticPalette, ChromaticPortalBlock> PORTALS = new LinkedHashMap<>();

    /**
     * Maps each horizontal slab to its vertical twin, and each horizontal slab to the id used to
     * sort the catalog; both are filled before `freezeSlabCatalog`, which reads them to build the
     * indexed lists.
     */
    private static final Map<Block, Block> SLAB_PAIRS = new LinkedHashMap<>();
    private static final Map<Block, Identifier> SLAB_IDS = new LinkedHashMap<>();
    /**
     * Parallel lists set up once by `freezeSlabCatalog`: the slab at a given index in one list and
     * the block at the same index in the other form a horizontal/vertical pair.
     */
    private static final List<Block> HORIZONTAL_SLABS = new ArrayList<>();
    private static final List<Block> VERTICAL_SLABS = new ArrayList<>();

    /**
     * These initializers run before the static block, so these two items enter `ITEMS` ahead of
     * everything the static block registers.
     */
    public static final Item WROUGHT_IRON_INGOT = registerItem("wrought_iron_ingot");
    public static final Item WROUGHT_IRON_NUGGET = registerItem("wrought_iron_nugget");
    public static final Block PRISMARA_CRYSTAL;
    public static final Item VIRIDILUME_GLOWSTICK;
    public static final Item ROSELUME_GLOWSTICK;
    public static final Item EMPTY_GLOWSTICK = registerItem("empty_glowstick");
    public static final Item PLASTIC_PELLET = registerItem("plastic_pellet");
    public static final Item DRIED_VIRIDILUME_BLEND_POWDER = registerItem("dried_viridilume_blend_powder");
    public static final Item DRIED_ROSELUME_BLEND_POWDER = registerItem("dried_roselume_blend_powder");
    /**
     * Dried blend blocks are made here, above the static block, so they exist before
     * `registerMushroom` builds the drying output liquids whose suppliers return them.
     */
    public static final Block DRIED_VIRIDILUME_BLEND = register("dried_viridilume_blend", DriedBlendResidueBlock::new,
            properties -> properties.noCollision().noOcclusion().strength(0.6F).requiresCorrectToolForDrops()
                    .sound(SoundType.SAND));
    public static final Block DRIED_ROSELUME_BLEND = register("dried_roselume_blend", DriedBlendResidueBlock::new,
            properties -> properties.noCollision().noOcclusion().strength(0.6F).requiresCorrectToolForDrops()
                    .sound(SoundType.SAND));
    /**
     * The capybara type has to exist before the spawn egg two lines down, since the egg's
     * properties reference `CAPYBARA`.
     */
    public static final EntityType<Capybara> CAPYBARA = registerCapybara();
    public static final Item WETLAND_FORAGE_BUNDLE = registerCustomItem("wetland_forage_bundle", WetlandForageBundleItem::new, UnaryOperator.identity());
    public static final Item CAPYBARA_SPAWN_EGG = registerCustomItem("capybara_spawn_egg", SpawnEggItem::new, properties -> properties.spawnEgg(CAPYBARA));

    /**
     * Blank finals that the static block assigns; Java requires each one to be assigned exactly
     * once there.
     */
    public static final Block CRUSHER;
    public static final BlockEntityType<CrusherBlockEntity> CRUSHER_BLOCK_ENTITY;
    public static final MenuType<CrusherMenu> CRUSHER_MENU;
    public static final Block MIXED_SLAB;
    public static final Block MIXED_VERTICAL_SLAB;

    public static final CreativeModeTab IDEAS_TAB;

    /**
     * Copies iron's pressure-plate sensitivity and all of its sounds. Per the `BlockSetType`
     * constructor, the three flags let hands and wind charges open it and stop arrows from
     * pressing its buttons. It sits above the static block because `doorSet` reads it; declared
     * lower, it would still be null when the doors register.
     */
    private static final BlockSetType HAND_OPENABLE_IRON = new BlockSetType("ideas_hand_openable_iron", true, true,
            false, BlockSetType.IRON.pressurePlateSensitivity(), BlockSetType.IRON.soundType(),
            BlockSetType.IRON.doorClose(), BlockSetType.IRON.doorOpen(), BlockSetType.IRON.trapdoorClose(),
            BlockSetType.IRON.trapdoorOpen(), BlockSetType.IRON.pressurePlateClickOff(),
            BlockSetType.IRON.pressurePlateClickOn(), BlockSetType.IRON.buttonClickOff(),
            BlockSetType.IRON.buttonClickOn());

    @Override
    public void onInitialize() {
        // Relic and foley setup runs before the attribute and spawn wiring below.
        ChromaticRelics.initialize();
        CreatureFoleySounds.initialize();
        // Each variant mooshroom type gets the vanilla cow attribute set, since a living entity
        // type needs default attributes before it can spawn.
        for (MushroomContent content : MUSHROOMS.values()) {
            FabricDefaultAttributeRegistry.register(content.mooshroom, AbstractCow.createAttributes());
        }
        FabricDefaultAttributeRegistry.register(CAPYBARA, Capybara.createAttributes());
        // Capybaras pass spawn checks only on ground, placed against the heightmap that skips
        // leaves, and then must satisfy `Capybara.checkSpawnRules`.
        SpawnPlacements.register(
                CAPYBARA,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Capybara::checkSpawnRules);
        // Adds natural capybara spawns to three biomes as creatures, with weight 20 and groups of
        // exactly 4 (minimum and maximum are both 4).
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.JUNGLE, Biomes.SWAMP, Biomes.SAVANNA),
                MobCategory.CREATURE, CAPYBARA, 20, 4, 4);
        registerWildMushroomPatches();

        // Only block items in the building blocks category go into the vanilla building tab. Non-block
        // items in that category are left out.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register(entries -> ideasCreativeItems()
                .stream().filter(item -> creativeCategory(item) == IdeasCatalogue.BUILDING_BLOCKS)
                .filter(BlockItem.class::isInstance).forEach(entries::accept));
        // The ingredients tab takes every catalogue item in that category with no block-item
        // filter. `ideasCreativeItems` scans the whole item registry each time a tab is built.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(entries -> ideasCreativeItems()
                .stream().filter(item -> creativeCategory(item) == IdeasCatalogue.INGREDIENTS)
                .forEach(entries::accept));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.SPAWN_EGGS).register(entries -> entries.accept(CAPYBARA_SPAWN_EGG));
        // Both glowstick kinds and the empty one, then each variant's infusion and output buckets
        // in variant order.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(entries -> {
            entries.accept(VIRIDILUME_GLOWSTICK);
            entries.accept(ROSELUME_GLOWSTICK);
            entries.accept(EMPTY_GLOWSTICK);
            MUSHROOMS.values().forEach(content -> {
                entries.accept(content.infusionBucket);
                entries.accept(content.outputBucket);
            });
        });
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.NATURAL_BLOCKS).register(entries ->
                MUSHROOMS.values().forEach(content -> entries.accept(content.mushroom)));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register(entries -> {
            entries.accept(CRUSHER);
            MUSHROOMS.values().forEach(content -> entries.accept(content.torch));
        });

        // Use callbacks return PASS to let later handlers and vanilla behaviour run; any other
        // result ends processing for that click.
        UseBlockCallback.EVENT.register(IndustrialSteelMod::useBlock);
        UseEntityCallback.EVENT.register(IndustrialSteelMod::feedMooshroom);
        // Portal travel and glowstick lighting run at the end of every server tick.
        ServerTickEvents.END_SERVER_TICK.register(ChromaticPortalTravel::endServerTick);
        ServerTickEvents.END_SERVER_TICK.register(GlowstickLightManager::tick);

        // Only the block, mushroom-chain and portal counts are computed; the biome and advancement
        // figures in the message are fixed text.
        LOGGER.info(
                "Registered {} building blocks, {} complete mushroom chains, 19 mushroom biomes, {} isolated chromatic zones, 37 advancements, and the capybara",
                BLOCKS.size(), MUSHROOMS.size(), PORTALS.size());
    }

    /**
     * Each variant gets its patch feature in two biomes. A biome listed under several variants,
     * such as the pale garden, receives one patch feature per variant.
     */
    private static void registerWildMushroomPatches() {
        addWildPatch(MushroomVariant.VIRIDILUME, Biomes.JUNGLE, Biomes.SWAMP);
        addWildPatch(MushroomVariant.ROSELUME, Biomes.FLOWER_FOREST, Biomes.CHERRY_GROVE);
        addWildPatch(MushroomVariant.MOONVEIL, Biomes.MEADOW, Biomes.PALE_GARDEN);
        addWildPatch(MushroomVariant.SUNFLARE, Biomes.SAVANNA, Biomes.SAVANNA_PLATEAU);
        addWildPatch(MushroomVariant.FUCHSIACAP, Biomes.DARK_FOREST, Biomes.PALE_GARDEN);
        addWildPatch(MushroomVariant.SKYVEIL, Biomes.BIRCH_FOREST, Biomes.WINDSWEPT_FOREST);
        addWildPatch(MushroomVariant.SUNSPARK, Biomes.MEADOW, Biomes.SUNFLOWER_PLAINS);
        addWildPatch(MushroomVariant.ZESTCAP, Biomes.JUNGLE, Biomes.BAMBOO_JUNGLE);
        addWildPatch(MushroomVariant.BLUSHBLOOM, Biomes.FLOWER_FOREST, Biomes.CHERRY_GROVE);
        addWildPatch(MushroomVariant.ASHENBELL, Biomes.SWAMP, Biomes.PALE_GARDEN);
        addWildPatch(MushroomVariant.SILVERMIST, Biomes.BIRCH_FOREST, Biomes.TAIGA);
        addWildPatch(MushroomVariant.TIDEMIST, Biomes.RIVER, Biomes.MANGROVE_SWAMP);
        addWildPatch(MushroomVariant.VIOLET_WEBCAP, Biomes.DARK_FOREST, Biomes.PALE_GARDEN);
        addWildPatch(MushroomVariant.COBALT_CROWN, Biomes.TAIGA, Biomes.SNOWY_TAIGA);
        addWildPatch(MushroomVariant.UMBERKNOB, Biomes.BADLANDS, Biomes.WOODED_BADLANDS);
        addWildPatch(MushroomVariant.MOSSHEART, Biomes.FOREST, Biomes.DARK_FOREST);
        addWildPatch(MushroomVariant.CRIMSON_FLARE, Biomes.BADLANDS, Biomes.SAVANNA);
        addWildPatch(MushroomVariant.VOIDCAP, Biomes.DARK_FOREST, Biomes.PALE_GARDEN);
        addWildPatch(MushroomVariant.PRISMARA, Biomes.MEADOW, Biomes.CHERRY_GROVE);
    }

    @SafeVarargs
    private static void addWildPatch(MushroomVariant variant, ResourceKey<Biome>... biomes) {
        // The key names the placed feature `<variant id>_mushroom_patch` in this mod's namespace
        // and adds it to the vegetal decoration step of the selected biomes; the key is only a
        // reference, resolved against the placed-feature registry.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(biomes),
                GenerationStep.Decoration.VEGETAL_DECORATION,
                placedFeatureKey(variant.id() + "_mushroom_patch"));
    }

    /**
     * Index must lie in 0 to the catalog size minus one, or `List.get` throws; the same index in
     * `verticalSlabAt` gives the paired vertical slab.
     */
    public static Block horizontalSlabAt(int index) {
        return HORIZONTAL_SLABS.get(index);
    }

    public static Block verticalSlabAt(int index) {
        return VERTICAL_SLABS.get(index);
    }

    /**
     * Returns null, not -1, for a block outside the frozen catalog, so callers must null-check
     * before unboxing.
     */
    static Integer horizontalSlabIndex(Block block) {
        return HORIZONTAL_SLAB_INDEX.get(block);
    }

    static Integer verticalSlabIndex(Block block) {
        return VERTICAL_SLAB_INDEX.get(block);
    }

    public static MushroomContent contentForMooshroom(EntityType<?> entityType) {
        return MOOSHROOMS.get(entityType);
    }

    public static boolean isCrusherInput(Item item) {
        return DRIED_MUSHROOMS.containsKey(item);
    }

    /**
     * Returns null when the stack's item is not a registered dried mushroom; otherwise returns
     * that variant's powder item type, not a stack.
     */
    public static Item crushingResult(ItemStack input) {
        MushroomContent content = DRIED_MUSHROOMS.get(input.getItem());
        return content == null ? null : content.powder;
    }

    public static ChromaticPortalBlock portalFor(ChromaticPalette palette) {
        return PORTALS.get(palette);
    }

    /**
     * Checks run in a fixed order and the first match wins: mixed-slab placement, powder into a
     * full water cauldron, infusion or output bucket into a cauldron, then dye buckets. Client
     * calls return the same result as the server but change nothing.
     */
    private static InteractionResult useBlock(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        BlockPos pos = hit.getBlockPos();
        BlockState state = level.getBlockState(pos);
        ItemStack held = player.getItemInHand(hand);
        // Mixed-slab placement is tried before any cauldron logic, so a slab held against a
        // cauldron is handled by `MixedSlabPlacement` first.
        InteractionResult mixedSlab = MixedSlabPlacement.tryPlace(player, level, held, hit);
        if (mixedSlab != InteractionResult.PASS) {
            return mixedSlab;
        }

        // The block is compared before `getValue`, so LEVEL is read only from a water cauldron,
        // which has that property.
        if (state.getBlock() == Blocks.WATER_CAULDRON
                && state.getValue(LayeredCauldronBlock.LEVEL) == 3) {
            MushroomContent content = POWDERS.get(held.getItem());
            if (content == null) return InteractionResult.PASS;
            if (!level.isClientSide()) {
                // Turns a full water cauldron into the powder's coloured cauldron at level 3; a
                // water cauldron below level 3 falls through to the checks below.
                level.setBlockAndUpdate(pos, content.cauldron.defaultBlockState()
                        .setValue(LayeredCauldronBlock.LEVEL, 3));
                // Creative players keep the powder; the stack shrinks only on the server, because
                // this block runs only when the level is not client side.
                if (!player.getAbilities().instabuild) held.shrink(1);
            }
            return InteractionResult.SUCCESS;
        }

        // Infusion buckets are checked first; `output` becomes true only when the held item is an
        // output bucket instead, and it sets the cauldron's OUTPUT flag.
        MushroomContent bucketContent = INFUSION_BUCKETS.get(held.getItem());
        boolean output = false;
        if (bucketContent == null) {
            bucketContent = OUTPUT_BUCKETS.get(held.getItem());
            output = bucketContent != null;
        }
        // The expression reads as empty cauldron OR (this variant's cauldron AND level below 3),
        // since && binds tighter than ||. The block test comes before `getValue`, so an empty
        // cauldron, which has no LEVEL, is never read. Example: an output bucket on an empty
        // cauldron gives level 3 with OUTPUT true.
        if (bucketContent != null
                && (state.getBlock() == Blocks.CAULDRON
                || state.getBlock() == bucketContent.cauldron
                && state.getValue(LayeredCauldronBlock.LEVEL) < 3)) {
            // Pouring always fills to level 3, whatever the earlier level, and OUTPUT follows the
            // bucket just poured.
            if (!level.isClientSide()) {
                Item usedBucket = held.getItem();
                level.setBlockAndUpdate(pos, bucketContent.cauldron.defaultBlockState()
                        .setValue(LayeredCauldronBlock.LEVEL, 3)
                        .setValue(ColoredCauldronBlock.OUTPUT, output));
                // The used item is captured before the hand is replaced, so the item-used
                // statistic names the coloured bucket, not the empty one handed back.
                if (!player.getAbilities().instabuild) {
                    player.setItemInHand(hand, new ItemStack(Items.BUCKET));
                }
                player.awardStat(Stats.FILL_CAULDRON);
                player.awardStat(Stats.ITEM_USED.get(usedBucket));
                level.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.gameEvent(player, GameEvent.FLUID_PLACE, pos);
            }
            return InteractionResult.SUCCESS;
        }

        // Reached only when the bucket branch above did not apply. An output bucket of a DYE
        // variant reaches here only when the target is not an empty cauldron or a not-yet-full
        // matching cauldron.
        MushroomContent chromatic = DYE_BUCKETS.get(held.getItem());
        if (chromatic != null) {
            return ChromaticPortalManager.useDye(player, level, hand, pos, chromatic);
        }
        return InteractionResult.PASS;
    }

    /**
     * Feeding a vanilla mooshroom its variant's infusion bottle counts toward a conversion target
     * stored in the entity's tags. When the count reaches the target, the mooshroom is replaced by
     * that variant's mooshroom.
     */
    private static InteractionResult feedMooshroom(
            Player player,
            Level level,
            InteractionHand hand,
            Entity entity,
            EntityHitResult hit
    ) {
        // The exact-type test limits this to the vanilla mooshroom type, so subclasses of
        // `MushroomCow` with other entity types are passed through.
        if (!(entity instanceof MushroomCow mooshroom) || entity.getType() != EntityTypes.MOOSHROOM) {
            return InteractionResult.PASS;
        }
        ItemStack held = player.getItemInHand(hand);
        MushroomContent content = INFUSION_BOTTLES.get(held.getItem());
        if (content == null) return InteractionResult.PASS;
        // The client reports success at once; counting, item changes and conversion happen only on
        // the server.
        if (level.isClientSide()) return InteractionResult.SUCCESS;

        // Progress tag format is `ideas:mushroom_feed:<variant id>:<count>/<required>`. At most
        // one such tag is kept, because the old tag is removed before a new one is added.
        String root = "ideas:mushroom_feed:";
        String prefix = root + content.variant.id() + ":";
        String previous = null;
        // Only the first tag under the feed root is considered. If it belongs to another variant
        // the feed fails, so a mooshroom stays bound to the first variant it was fed.
        for (String tag : entity.entityTags()) {
            if (!tag.startsWith(root)) continue;
            if (!tag.startsWith(prefix)) return InteractionResult.FAIL;
            previous = tag;
            break;
        }
        int count = 0;
        // A fresh target of 3 to 7 feeds, because `nextInt(5)` returns 0 to 4. It is drawn on
        // every call but replaced by the stored target when a valid tag exists.
        int required = 3 + entity.getRandom().nextInt(5);
        if (previous != null) {
            // Text after the prefix is split on the slash; for `2/5` this gives count 2 and target
            // 5. A tag that does not split into exactly two parts keeps count 0 and the new random
            // target.
            String[] parts = previous.substring(prefix.length()).split("/");
            if (parts.length == 2) {
                try {
                    count = Integer.parseInt(parts[0]);
                    required = Integer.parseInt(parts[1]);
                } catch (NumberFormatException ignored) {
                    count = 0;
                }
            }
            // The old tag is removed whether or not it parsed, so a malformed tag is replaced by a
            // well-formed one below.
            entity.removeTag(previous);
        }

        count++;
        // Survival players lose one bottle and get a glass bottle back, and that bottle goes to
        // the inventory rather than the hand.
        if (!player.getAbilities().instabuild) {
            held.shrink(1);
            player.getInventory().placeItemBackInInventory(new ItemStack(Items.GLASS_BOTTLE));
        }
        ServerLevel serverLevel = (ServerLevel) level;
        // Dust in the variant's colour above the mooshroom: 14 particles for a normal feed, 45 on
        // the feed that completes the conversion.
        serverLevel.sendParticles(
                new DustParticleOptions(content.variant.color(), 1.4F),
                entity.getX(), entity.getY() + 0.9, entity.getZ(),
                count >= required ? 45 : 14, 0.55, 0.65, 0.55, 0.03);

        // Example: with stored `2/5`, this feed makes count 3, which is below 5, so the tag
        // becomes `3/5`; the fifth feed reaches the target and falls through to conversion.
        if (count < required) {
            entity.addTag(prefix + count + "/" + required);
            return InteractionResult.SUCCESS;
        }

        // The new mooshroom is created with the conversion spawn reason; position, age, custom
        // name and its visibility, AI flag, silence and persistence are copied from the original.
        VariantMooshroom replacement = content.mooshroom.create(level, EntitySpawnReason.CONVERSION);
        if (replacement == null) return InteractionResult.FAIL;
        replacement.copyPosition(mooshroom);
        replacement.setAge(mooshroom.getAge());
        replacement.setCustomName(mooshroom.getCustomName());
        replacement.setCustomNameVisible(mooshroom.isCustomNameVisible());
        replacement.setNoAi(mooshroom.isNoAi());
        replacement.setSilent(mooshroom.isSilent());
        if (mooshroom.isPersistenceRequired()) replacement.setPersistenceRequired();
        // The replacement is added before the original is discarded, so the mooshroom is never
        // missing from the world between the two steps.
        serverLevel.addFreshEntity(replacement);
        mooshroom.discard();
        return InteractionResult.SUCCESS;
    }

    /**
     * Key helpers all place the path in the `ideas` namespace under the matching registry.
     */
    private static ResourceKey<Block> blockKey(String name) {
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MOD_ID, name));
    }

    private static ResourceKey<Item> itemKey(String name) {
        return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, name));
    }

    private static ResourceKey<EntityType<?>> entityKey(String name) {
        return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(MOD_ID, name));
    }

    private static ResourceKey<Fluid> fluidKey(String name) {
        return ResourceKey.create(Registries.FLUID, Identifier.fromNamespaceAndPath(MOD_ID, name));
    }

    private static ResourceKey<PlacedFeature> placedFeatureKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath(MOD_ID, name));
    }

    private static Fluid registerFluid(String name, Fluid fluid) {
        return Registry.register(BuiltInRegistries.FLUID, fluidKey(name), fluid);
    }

    /**
     * Registers a simple particle type from Fabric's particle API; each mushroom torch uses its
     * own.
     */
    private static SimpleParticleType registerFlameParticle(String name) {
        return Registry.register(
                BuiltInRegistries.PARTICLE_TYPE,
                Identifier.fromNamespaceAndPath(MOD_ID, name),
                FabricParticleTypes.simple());
    }

    /**
     * Variant mooshrooms use a 0.9 by 1.4 hitbox; the key is passed to both `build` and `register`
     * so the type and its registry entry share one id.
     */
    private static EntityType<VariantMooshroom> registerMooshroom(String name) {
        ResourceKey<EntityType<?>> key = entityKey(name);
        EntityType<VariantMooshroom> type =
                EntityType.Builder.of(VariantMooshroom::new, MobCategory.CREATURE)
                        .sized(0.9F, 1.4F)
                        .clientTrackingRange(10)
                        .build(key);
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, type);
    }

    private static EntityType<Capybara> registerCapybara() {
        ResourceKey<EntityType<?>> key = entityKey("capybara");
        EntityType<Capybara> type = EntityType.Builder.of(Capybara::new, MobCategory.CREATURE)
                .sized(0.85F, 1.0F)
                .clientTrackingRange(10)
                .build(key);
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, type);
    }

    /**
     * Registers a standing torch, its wall form and one item that places either. Only the standing
     * block goes into `BLOCKS`, and the item does not go into `ITEMS`.
     */
    private static Block registerTorchSet(
            String name,
            SimpleParticleType particle,
            int lightLevel
    ) {
        // One operator builds fresh properties for both blocks, so they share no collision,
        // instant breaking, wood sound and a fixed light level.
        UnaryOperator<BlockBehaviour.Properties> settings = properties -> properties
                .noCollision().instabreak().sound(SoundType.WOOD).lightLevel(state -> lightLevel);
        ResourceKey<Block> standingKey = blockKey(name);
        Block standing = new ColoredTorchBlock(
                particle,
                settings.apply(BlockBehaviour.Properties.of()).setId(standingKey));
        Registry.register(BuiltInRegistries.BLOCK, standingKey, standing);

        // `replace` swaps every `_torch` in the name; the name must contain `_torch` for the wall
        // block to get its own id.
        String wallName = name.replace("_torch", "_wall_torch");
        ResourceKey<Block> wallKey = blockKey(wallName);
        Block wall = new ColoredWallTorchBlock(
                particle,
                settings.apply(BlockBehaviour.Properties.of()).setId(wallKey));
        Registry.register(BuiltInRegistries.BLOCK, wallKey, wall);

        // The item places the standing block when the clicked face points along `Direction.DOWN`
        // and the wall block otherwise; its name comes from the standing block's description.
        ResourceKey<Item> key = itemKey(name);
        Registry.register(
                BuiltInRegistries.ITEM,
                key,
                new StandingAndWallBlockItem(
                        standing,
                        wall,
                        Direction.DOWN,
                        new Item.Properties().setId(key).useBlockDescriptionPrefix()));
        BLOCKS.put(name, standing);
        return standing;
    }

    /**
     * Default properties: hardness 5, blast resistance 7, and the correct tool needed for drops.
     */
    private static <T extends Block> T register(String name, Function<BlockBehaviour.Properties, T> factory) {
        return register(name, factory, properties -> properties.strength(5.0F, 7.0F).requiresCorrectToolForDrops());
    }

    /**
     * The settings operator runs on fresh properties and the id is set before the factory runs, so
     * the block is built with its registry id already present. A matching `BlockItem` is
     * registered under the same path.
     */
    private static <T extends Block> T register(
            String name,
            Function<BlockBehaviour.Properties, T> factory,
            UnaryOperator<BlockBehaviour.Properties> settings
    ) {
        ResourceKey<Block> key = blockKey(name);
        T block = factory.apply(settings.apply(BlockBehaviour.Properties.of()).setId(key));
        Registry.register(BuiltInRegistries.BLOCK, key, block);
        ResourceKey<Item> blockItemKey = itemKey(name);
        Registry.register(BuiltInRegistries.ITEM, blockItemKey,
                new BlockItem(block, new Item.Properties().setId(blockItemKey).useBlockDescriptionPrefix()));
        BLOCKS.put(name, block);
        return block;
    }

    /**
     * Registers the block with no item and leaves it out of `BLOCKS`, so blocks made here are not
     * counted in the startup log.
     */
    private static <T extends Block> T registerBlockOnly(
            String name,
            Function<BlockBehaviour.Properties, T> factory,
            UnaryOperator<BlockBehaviour.Properties> settings
    ) {
        ResourceKey<Block> key = blockKey(name);
        T block = factory.apply(settings.apply(BlockBehaviour.Properties.of()).setId(key));
        Registry.register(BuiltInRegistries.BLOCK, key, block);
        return block;
    }

    private static Item registerItem(String name) {
        return registerCustomItem(name, Item::new, UnaryOperator.identity());
    }

    private static Item registerItem(String name, UnaryOperator<Item.Properties> settings) {
        return registerCustomItem(name, Item::new, settings);
    }

    /**
     * Every item made through this helper is recorded in `ITEMS` under its path; the id is set on
     * the properties before the factory builds the item.
     */
    private static <T extends Item> T registerCustomItem(
            String name,
            Function<Item.Properties, T> factory,
            UnaryOperator<Item.Properties> settings
    ) {
        ResourceKey<Item> key = itemKey(name);
        T item = Registry.register(
                BuiltInRegistries.ITEM,
                key,
                factory.apply(settings.apply(new Item.Properties()).setId(key)));
        ITEMS.put(name, item);
        return item;
    }

    /**
     * Registers the full block with the default properties and then its shape family based on it.
     */
    private static void family(String base) {
        family(base, register(base, Block::new));
    }

    private static void family(String base, Block full) {
        // Strips a trailing `_block` before naming the shapes: `diamond_block` gives
        // `diamond_stairs` and `diamond_slab`, while `steel_shingles` keeps its name.
        String shapeBase = base.endsWith("_block")
                ? base.substring(0, base.length() - "_block".length()) : base;
        // Each shape uses the default properties from `register`, not a copy of the full block's
        // properties; stairs take only the full block's default state.
        register(shapeBase + "_stairs", properties -> new StairBlock(full.defaultBlockState(), properties));
        Block slab = register(shapeBase + "_slab", SlabBlock::new);
        Block verticalSlab = register(shapeBase + "_vertical_slab", VerticalSlabBlock::new);
        // The slab id is rebuilt in this mod's namespace from the same path, so it matches the
        // `ideas:` entries in the catalog order list.
        SLAB_PAIRS.put(slab, verticalSlab);
        SLAB_IDS.put(slab, Identifier.fromNamespaceAndPath(MOD_ID, shapeBase + "_slab"));
        register(shapeBase + "_wall", WallBlock::new);
        register(shapeBase + "_fence", FenceBlock::new);
        register(shapeBase + "_fence_gate", properties -> new FenceGateBlock(WoodType.OAK, properties));
        // Buttons stay pressed 20 ticks and use iron's set type; the fence gate uses the oak wood
        // type.
        register(shapeBase + "_button", properties -> new ButtonBlock(BlockSetType.IRON, 20, properties));
        register(shapeBase + "_pressure_plate",
                properties -> new PressurePlateBlock(BlockSetType.IRON, properties.noCollision()));
    }

    /**
     * Adds a vertical twin for every vanilla slab in the block registry at this point. The
     * namespace test skips this mod's own slabs, which already have twins.
     */
    private static void registerMissingVerticalSlabs() {
        List<Block> slabs = new ArrayList<>();
        // Matches are collected first and registered in a second loop, so the block registry is
        // not added to while it is being iterated.
        for (Block block : BuiltInRegistries.BLOCK) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(block);
            if (block instanceof SlabBlock && id.getNamespace().equals("minecraft")) slabs.add(block);
        }
        // Sorting by full id makes registration order independent of registry iteration order.
        slabs.sort(Comparator.comparing(block -> BuiltInRegistries.BLOCK.getKey(block).toString()));
        for (Block slab : slabs) {
            Identifier sourceId = BuiltInRegistries.BLOCK.getKey(slab);
            // The `_slab` suffix is cut from the path: `minecraft:oak_slab` gives
            // `ideas:oak_vertical_slab`. The source id keeps its vanilla namespace in `SLAB_IDS`.
            String name = sourceId.getPath().substring(0, sourceId.getPath().length() - "_slab".length())
                    + "_vertical_slab";
            // The operator ignores the properties it is given and returns a full copy of the
            // vanilla slab's properties with occlusion off; `register` then sets the new id on
            // that copy.
            Block vertical = register(
                    name,
                    VerticalSlabBlock::new,
                    properties -> BlockBehaviour.Properties.ofFullCopy(slab).noOcclusion());
            SLAB_PAIRS.put(slab, vertical);
            SLAB_IDS.put(slab, sourceId);
        }
    }

    private static void registerMoGlassVerticalSlabs() {
        registerExternalVerticalSlab(MoGlassBlocks.GLASS_SLAB, "glass_slab");
        registerExternalVerticalSlab(MoGlassBlocks.TINTED_GLASS_SLAB, "tinted_glass_slab");
        // The stained slab list and its key list are read by the same index, so entry i of one
        // must belong to entry i of the other.
        for (int index = 0; index < MoGlassBlocks.STAINED_GLASS_SLABS.size(); index++) {
            Block slab = MoGlassBlocks.STAINED_GLASS_SLABS.get(index);
            String path = MoGlassBlocks.STAINED_GLASS_SLAB_KEYS.get(index).identifier().getPath();
            registerExternalVerticalSlab(slab, path);
        }
    }

    /**
     * `sourcePath` must end in `_slab`, since exactly that many characters are cut from it;
     * `glass_slab` gives `glass_vertical_slab`.
     */
    private static void registerExternalVerticalSlab(Block slab, String sourcePath) {
        String name = sourcePath.substring(0, sourcePath.length() - "_slab".length()) + "_vertical_slab";
        Block vertical = register(
                name,
                VerticalSlabBlock::new,
                properties -> BlockBehaviour.Properties.ofFullCopy(slab).noOcclusion());
        SLAB_PAIRS.put(slab, vertical);
        // Ids are recorded in the glass mod's namespace so they sort into the `mo_glass:` block of
        // the catalog order.
        SLAB_IDS.put(slab, Identifier.fromNamespaceAndPath("mo_glass", sourcePath));
    }

    /**
     * Fixes one index per horizontal/vertical slab pair and fills the index lists and maps from
     * it. It must run after every slab pair is registered and exactly once.
     */
    private static void freezeSlabCatalog() {
        List<Block> slabs = new ArrayList<>(SLAB_PAIRS.keySet());
        // Slabs are indexed by their position in this list; ids not listed sort after it by name
        List<String> slabOrder = List.of(
                "ideas:diamond_bricks_slab", "ideas:diamond_slab",
                "ideas:emerald_bricks_slab", "ideas:emerald_slab",
                "ideas:gold_bricks_slab", "ideas:gold_slab",
                "ideas:iron_bricks_slab", "ideas:iron_slab",
                "ideas:netherite_bricks_slab", "ideas:netherite_slab",
                "ideas:raw_steel_slab", "ideas:steel_shingles_slab",
                "ideas:steel_slab", "ideas:wrought_iron_slab", "minecraft:acacia_slab",
                "minecraft:andesite_slab", "minecraft:bamboo_mosaic_slab",
                "minecraft:bamboo_slab", "minecraft:birch_slab", "minecraft:black_wool_slab",
                "minecraft:blackstone_slab", "minecraft:blue_wool_slab",
                "minecraft:brick_slab", "minecraft:brown_wool_slab",
                "minecraft:cherry_slab", "minecraft:cinnabar_brick_slab",
                "minecraft:cinnabar_slab", "minecraft:cobbled_deepslate_slab",
                "minecraft:cobblestone_slab", "minecraft:crimson_slab",
                "minecraft:cut_copper_slab", "minecraft:cut_red_sandstone_slab",
                "minecraft:cut_sandstone_slab", "minecraft:cyan_wool_slab",
                "minecraft:dark_oak_slab", "minecraft:dark_prismarine_slab",
                "minecraft:deepslate_brick_slab", "minecraft:deepslate_tile_slab",
                "minecraft:diorite_slab", "minecraft:end_stone_brick_slab",
                "minecraft:exposed_cut_copper_slab", "minecraft:granite_slab",
                "minecraft:gray_wool_slab", "minecraft:green_wool_slab",
                "minecraft:jungle_slab", "minecraft:light_blue_wool_slab",
                "minecraft:light_gray_wool_slab", "minecraft:lime_wool_slab",
                "minecraft:magenta_wool_slab", "minecraft:mangrove_slab",
                "minecraft:mossy_cobblestone_slab", "minecraft:mossy_stone_brick_slab",
                "minecraft:mud_brick_slab", "minecraft:nether_brick_slab",
                "minecraft:oak_slab", "minecraft:orange_wool_slab",
                "minecraft:oxidized_cut_copper_slab", "minecraft:pale_oak_slab",
                "minecraft:petrified_oak_slab", "minecraft:pink_wool_slab",
                "minecraft:polished_andesite_slab", "minecraft:polished_blackstone_brick_slab",
                "minecraft:polished_blackstone_slab", "minecraft:polished_cinnabar_slab",
                "minecraft:polished_deepslate_slab", "minecraft:polished_diorite_slab",
                "minecraft:polished_granite_slab", "minecraft:polished_sulfur_slab",
                "minecraft:polished_tuff_slab", "minecraft:poplar_slab",
                "minecraft:prismarine_brick_slab", "minecraft:prismarine_slab",
                "minecraft:purple_wool_slab", "minecraft:purpur_slab",
                "minecraft:quartz_slab", "minecraft:red_nether_brick_slab",
                "minecraft:red_sandstone_slab", "minecraft:red_wool_slab",
                "minecraft:resin_brick_slab", "minecraft:sandstone_slab",
                "minecraft:smooth_quartz_slab", "minecraft:smooth_red_sandstone_slab",
                "minecraft:smooth_sandstone_slab", "minecraft:smooth_stone_slab",
                "minecraft:spruce_slab", "minecraft:stone_brick_slab", "minecraft:stone_slab",
                "minecraft:sulfur_brick_slab", "minecraft:sulfur_slab",
                "minecraft:tuff_brick_slab", "minecraft:tuff_slab", "minecraft:warped_slab",
                "minecraft:waxed_cut_copper_slab", "minecraft:waxed_exposed_cut_copper_slab",
                "minecraft:waxed_oxidized_cut_copper_slab",
                "minecraft:waxed_weathered_cut_copper_slab",
                "minecraft:weathered_cut_copper_slab", "minecraft:white_wool_slab",
                "minecraft:yellow_wool_slab", "mo_glass:black_stained_glass_slab",
                "mo_glass:blue_stained_glass_slab", "mo_glass:brown_stained_glass_slab",
                "mo_glass:cyan_stained_glass_slab", "mo_glass:glass_slab",
                "mo_glass:gray_stained_glass_slab", "mo_glass:green_stained_glass_slab",
                "mo_glass:light_blue_stained_glass_slab",
                "mo_glass:light_gray_stained_glass_slab",
                "mo_glass:lime_stained_glass_slab", "mo_glass:magenta_stained_glass_slab",
                "mo_glass:orange_stained_glass_slab", "mo_glass:pink_stained_glass_slab",
                "mo_glass:purple_stained_glass_slab", "mo_glass:red_stained_glass_slab",
                "mo_glass:tinted_glass_slab", "mo_glass:white_stained_glass_slab",
                "mo_glass:yellow_stained_glass_slab");
        // Listed ids sort by their position in `slabOrder`: `ideas:diamond_bricks_slab` is 0 and
        // `ideas:diamond_slab` is 1. Any unlisted id gets `slabOrder.size()`, placing it after all
        // listed ones, and such ids are then ordered by id text.
        slabs.sort(Comparator
                .<Block>comparingInt(block -> {
                    int position = slabOrder.indexOf(SLAB_IDS.get(block).toString());
                    return position < 0 ? slabOrder.size() : position;
                })
                .thenComparing(block -> SLAB_IDS.get(block).toString()));
        LOGGER.info("Native slab catalog: {}", slabs.stream()
                .map(block -> SLAB_IDS.get(block).toString()).toList());
        // Class initialization fails unless the catalog size equals `MixedSlabBlock.SLAB_COUNT`;
        // adding or removing a slab family, vanilla slab or glass slab changes the count.
        if (slabs.size() != MixedSlabBlock.SLAB_COUNT) {
            throw new IllegalStateException("Expected 108 horizontal slabs but registered " + slabs.size());
        }
        // A slab's position in the sorted list becomes the index shared by both halves of its
        // pair; reordering `slabOrder` changes which index each slab receives.
        for (int index = 0; index < slabs.size(); index++) {
            Block horizontal = slabs.get(index);
            Block vertical = SLAB_PAIRS.get(horizontal);
            HORIZONTAL_SLABS.add(horizontal);
            VERTICAL_SLABS.add(vertical);
            HORIZONTAL_SLAB_INDEX.put(horizontal, index);
            VERTICAL_SLAB_INDEX.put(vertical, index);
        }
    }

    /**
     * Registers a door and trapdoor per material. Only trapdoors on plain iron are added to
     * `IRON_SET_TRAPDOORS`; doors are never tracked.
     */
    private static void doorSet(String base) {
        BlockSetType type = switch (base) {
            // Diamond, emerald and gold get the hand-openable set; steel, wrought iron, iron and
            // netherite keep iron's set.
            case "diamond", "emerald", "gold" -> HAND_OPENABLE_IRON;
            default -> BlockSetType.IRON;
        };
        register(base + "_door", properties -> new DoorBlock(type, properties.noOcclusion()));
        TrapDoorBlock trapdoor = register(base + "_trapdoor", properties -> new TrapDoorBlock(type, properties.noOcclusion()));
        if (type == BlockSetType.IRON) {
            IRON_SET_TRAPDOORS.add(trapdoor);
        }
    }

    /**
     * Builds one variant's chain of blocks, fluids, items, entity type, particle and torch. Parts
     * that refer to one another do so through suppliers that read `content`'s fields when called,
     * so they see values assigned later in this method.
     */
    private static MushroomContent registerMushroom(MushroomVariant variant) {
        MushroomContent content = new MushroomContent(variant);
        MUSHROOMS.put(variant, content);
        // Mushroom blocks give light 12, except VOIDCAP at 5.
        content.mushroom = register(variant.mushroomId(), NeonMushroomBlock::new, properties -> properties
                .noCollision().instabreak().sound(SoundType.GRASS)
                .lightLevel(state -> variant == MushroomVariant.VOIDCAP ? 5 : 12));
        // ROSELUME gets a separate block-only cap with no loot table for its mooshroom; every
        // other variant reuses its placeable mushroom block.
        content.entityMushroom = variant == MushroomVariant.ROSELUME
                ? registerBlockOnly("pink_neon_mooshroom_cap", NeonMushroomBlock::new,
                properties -> properties.noCollision().instabreak().noLootTable())
                : content.mushroom;
        content.dried = registerItem(variant.driedId());
        content.powder = registerItem(variant.powderId());
        // Source and flowing fluids point at each other, the bucket and the liquid block before
        // those exist, so the links are suppliers rather than direct values.
        content.infusionSource = registerFluid(variant.infusionId(),
                new MushroomFluid.Source(() -> content.infusionSource, () -> content.infusionFlowing,
                        () -> content.infusionBucket, () -> content.infusion));
        content.infusionFlowing = registerFluid("flowing_" + variant.infusionId(),
                new MushroomFluid.Flowing(() -> content.infusionSource, () -> content.infusionFlowing,
                        () -> content.infusionBucket, () -> content.infusion));
        // The liquid block is built after the flowing fluid is registered, because it takes the
        // fluid itself, not a supplier; its properties are a full copy of water's.
        content.infusion = registerBlockOnly(
                variant.infusionId(),
                properties -> new MushroomLiquidBlock((FlowingFluid) content.infusionFlowing, properties),
                properties -> BlockBehaviour.Properties.ofFullCopy(Blocks.WATER));
        // Buckets stack to 1 and leave an empty bucket when used in crafting.
        content.infusionBucket = registerCustomItem(
                variant.infusionBucketId(),
                properties -> new BucketItem(content.infusionSource, properties),
                properties -> properties.stacksTo(1).craftRemainder(Items.BUCKET));
        content.infusionBottle = registerItem(variant.infusionBottleId(), properties -> properties.stacksTo(16));
        // The cauldron can hand back either bucket; both are supplied lazily because the output
        // bucket is made further down.
        content.cauldron = registerBlockOnly(
                variant.cauldronId(),
                properties -> new ColoredCauldronBlock(() -> content.infusionBucket,
                        () -> content.outputBucket, properties),
                properties -> properties.strength(2.0F).noOcclusion());
        content.outputSource = registerFluid(variant.outputId(),
                new MushroomFluid.Source(() -> content.outputSource, () -> content.outputFlowing,
                        () -> content.outputBucket, () -> content.outputLiquid));
        content.outputFlowing = registerFluid("flowing_" + variant.outputId(),
                new MushroomFluid.Flowing(() -> content.outputSource, () -> content.outputFlowing,
                        () -> content.outputBucket, () -> content.outputLiquid));
        // PRISMARA output crystallizes, VIRIDILUME and ROSELUME output dries into the dried blend
        // blocks from the top of the class, and the rest are plain mushroom liquids.
        content.outputLiquid = registerBlockOnly(variant.outputId(), properties -> {
            if (variant == MushroomVariant.PRISMARA) {
                return new CrystallizingLiquidBlock((FlowingFluid) content.outputFlowing, properties);
            }
            if (variant == MushroomVariant.VIRIDILUME) {
                return new DryingBlendBlock((FlowingFluid) content.outputFlowing, () -> DRIED_VIRIDILUME_BLEND, properties);
            }
            if (variant == MushroomVariant.ROSELUME) {
                return new DryingBlendBlock((FlowingFluid) content.outputFlowing, () -> DRIED_ROSELUME_BLEND, properties);
            }
            return new MushroomLiquidBlock((FlowingFluid) content.outputFlowing, properties);
        }, properties -> {
            // Random ticks are turned on only for the two drying blends, the only output liquids
            // here that change over time.
            BlockBehaviour.Properties result = BlockBehaviour.Properties.ofFullCopy(Blocks.WATER);
            return variant != MushroomVariant.VIRIDILUME && variant != MushroomVariant.ROSELUME
                    ? result : result.randomTicks();
        });
        content.outputBucket = registerCustomItem(
                variant.outputBucketId(),
                properties -> new BucketItem(content.outputSource, properties),
                properties -> properties.stacksTo(1).craftRemainder(Items.BUCKET));
        // Torches of every variant emit light 15 and spawn their variant's own flame particle.
        content.mooshroom = registerMooshroom(variant.entityId());
        content.torchParticle = registerFlameParticle(variant.id() + "_flame");
        content.torch = registerTorchSet(
                variant.torchId(), content.torchParticle, 15);
        // Lookup maps are filled last, after every part they reference is assigned; entries from a
        // partly built chain would hold null fields.
        DRIED_MUSHROOMS.put(content.dried, content);
        POWDERS.put(content.powder, content);
        INFUSION_BOTTLES.put(content.infusionBottle, content);
        INFUSION_BUCKETS.put(content.infusionBucket, content);
        OUTPUT_BUCKETS.put(content.outputBucket, content);
        MOOSHROOMS.put(content.mooshroom, content);
        // Only DYE variants register their output bucket for the portal dye handling in
        // `useBlock`.
        if (variant.outcome() == MushroomVariant.Outcome.DYE) {
            DYE_BUCKETS.put(content.outputBucket, content);
        }
        return content;
    }

    /**
     * Scans every registered item, keeps those the catalogue includes and sorts them by its order.
     * The list is rebuilt on each call.
     */
    public static List<Item> ideasCreativeItems() {
        return BuiltInRegistries.ITEM.stream()
                .filter(IdeasCatalogue::includes)
                .sorted(IdeasCatalogue.order())
                .toList();
    }

    public static boolean isIdeasCreativeItem(Item item) { return IdeasCatalogue.includes(item); }
    public static int creativeCategory(Item item) { return IdeasCatalogue.category(item); }

    /**
     * These maps must stay declared above the static block: static members run in textual order,
     * so declared lower they would be null when `freezeSlabCatalog` fills them.
     */
    private static final Map<Block, Integer> HORIZONTAL_SLAB_INDEX = new LinkedHashMap<>();
    private static final Map<Block, Integer> VERTICAL_SLAB_INDEX = new LinkedHashMap<>();

    static {
        // Families whose full block is new; `family` registers the full block under the given name
        // first.
        for (String materialFamily : new String[] {"steel_shingles", "steel_block", "raw_steel", "wrought_iron_block",
                "diamond_bricks", "emerald_bricks", "gold_bricks", "iron_bricks", "netherite_bricks"}) {
            family(materialFamily);
        }
        // These families build shapes on existing vanilla blocks, so no new full block is
        // registered and the shape prefix drops `_block`.
        family("diamond_block", Blocks.DIAMOND_BLOCK);
        family("emerald_block", Blocks.EMERALD_BLOCK);
        family("gold_block", Blocks.GOLD_BLOCK);
        family("iron_block", Blocks.IRON_BLOCK);
        family("netherite_block", Blocks.NETHERITE_BLOCK);
        // Vanilla slabs are scanned after this mod's families, and glass slabs come next; the
        // catalog is frozen only once all three groups are paired.
        registerMissingVerticalSlabs();
        registerMoGlassVerticalSlabs();
        freezeSlabCatalog();
        // Mixed slabs have no item and no loot table, so they are placed only through
        // `MixedSlabPlacement`.
        MIXED_SLAB = registerBlockOnly("mixed_slab", MixedSlabBlock::new, properties -> properties
                .strength(2.0F, 6.0F).noOcclusion().noLootTable());
        MIXED_VERTICAL_SLAB = registerBlockOnly("mixed_vertical_slab", MixedVerticalSlabBlock::new,
                properties -> properties.strength(2.0F, 6.0F).noOcclusion().noLootTable());
        for (String material : new String[] {
                "steel", "wrought_iron", "diamond", "emerald", "gold", "iron", "netherite" }) {
            doorSet(material);
        }
        register("wrought_iron_bars", IronBarsBlock::new,
                properties -> properties.strength(5.0F, 7.0F).requiresCorrectToolForDrops().noOcclusion());
        CRUSHER = register("crusher", CrusherBlock::new);
        // The block entity type is valid only on the crusher block, which is therefore registered
        // first.
        CRUSHER_BLOCK_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                Identifier.fromNamespaceAndPath(MOD_ID, "crusher"),
                new BlockEntityType<>(CrusherBlockEntity::new, Set.of(CRUSHER)));
        // `BlockPos.STREAM_CODEC` carries the crusher's position to the client, where the factory
        // builds the menu from that position.
        CRUSHER_MENU = Registry.register(BuiltInRegistries.MENU,
                Identifier.fromNamespaceAndPath(MOD_ID, "crusher"),
                new ExtendedMenuType<CrusherMenu, BlockPos>(
                        (containerId, playerInventory, pos) -> new CrusherMenu(
                                containerId, playerInventory, pos), BlockPos.STREAM_CODEC));
        // The delayed circuit block is registered with an item and default-instant breaking, then
        // handed to `DelayedCircuitBlockEntity` to set up its block entity type.
        DelayedCircuitBlockEntity.registerType(register("delayed_circuit",
                properties -> new DelayedCircuitComponentBlock(4, properties), properties -> properties.instabreak()));

        // Every mushroom variant is registered in enum order, and this order is the order of
        // `MUSHROOMS`.
        for (MushroomVariant variant : MushroomVariant.values()) registerMushroom(variant);
        PRISMARA_CRYSTAL = register("prismara_crystal_block", Block::new, properties -> properties
                .strength(5.0F, 12.0F).requiresCorrectToolForDrops().lightLevel(state -> 5));
        for (ChromaticPalette palette : ChromaticPalette.values()) {
            // Portals have hardness -1, which makes them unbreakable, drop nothing, and cannot be
            // pushed by pistons; they get no item.
            ChromaticPortalBlock portal = registerBlockOnly("chromatic_portal_" + palette.id(),
                    properties -> new ChromaticPortalBlock(palette, properties),
                    properties -> properties.strength(-1.0F).noLootTable()
                            .pushReaction(PushReaction.BLOCK));
            PORTALS.put(palette, portal);
        }
        // Glowsticks stack to 16 and must be set before the tab below, whose icon uses the
        // viridilume glowstick.
        VIRIDILUME_GLOWSTICK = registerCustomItem(
                "viridilume_glowstick", GlowstickItem::new, properties -> properties.stacksTo(16));
        ROSELUME_GLOWSTICK = registerCustomItem(
                "roselume_glowstick", GlowstickItem::new, properties -> properties.stacksTo(16));
        // The mod's own tab is titled `IDEAS`, shows the stacks from `IdeasCatalogue.stacks()` and
        // uses the search-tab background texture.
        IDEAS_TAB = Registry.register(
                BuiltInRegistries.CREATIVE_MODE_TAB,
                Identifier.fromNamespaceAndPath(MOD_ID, MOD_ID),
                new IdeasCreativeTabBuilder()
                        .title(Component.literal("IDEAS"))
                        .icon(() -> new ItemStack(VIRIDILUME_GLOWSTICK))
                        .displayItems((parameters, output) -> IdeasCatalogue.stacks().forEach(output::accept))
                        .backgroundTexture(CreativeModeTab.createTextureLocation("item_search"))
                        .build());
    }
}
