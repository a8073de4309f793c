/*
 * Exercises the mushroom variant chains, the creative tabs and the capybara through the game's own
 * start-up, clicks and server ticks. It checks what the registries and resource files contain, how
 * cauldrons take powder and buckets, how mooshrooms are fed, milked and sheared, and how poured
 * outputs change as ticks pass. Each test gets its own server level handle, a survival player and
 * a fresh position from TestWorld through the instance fields. The small helpers click, feed,
 * spawn and put route all interaction through that player and level.
 */
package net.callarel.industrialsteel;

import static net.callarel.industrialsteel.IndustrialSteelMod.MUSHROOMS;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.level.block.LayeredCauldronBlock.LEVEL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** Mushroom chains, the creative tabs and the capybara, through the start, clicks and server ticks. */
class MushroomChainTest {
    /**
     * The content for four variants is looked up once from MUSHROOMS and shared by all the tests.
     */
    private static final MushroomContent VIRIDILUME = MUSHROOMS.get(MushroomVariant.VIRIDILUME);
    private static final MushroomContent ROSELUME = MUSHROOMS.get(MushroomVariant.ROSELUME);
    private static final MushroomContent VOIDCAP = MUSHROOMS.get(MushroomVariant.VOIDCAP);
    private static final MushroomContent PRISMARA = MUSHROOMS.get(MushroomVariant.PRISMARA);
    /**
     * JUnit builds a new instance for each test method by default, so each test gets a new player
     * and a fresh position from TestWorld.
     */
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer player = TestWorld.player(GameType.SURVIVAL);
    private final BlockPos pos = TestWorld.freshPos();

    @Test
    void everyVariantRegistersItsWholeChain() {
        // Comparing the keys against values() checks both that every variant is present and that
        // MUSHROOMS iterates in enum declaration order.
        assertEquals(List.of(MushroomVariant.values()), List.copyOf(MUSHROOMS.keySet()));
        for (MushroomVariant v : MushroomVariant.values()) {
            String infusion = v.infusionId();
            String output = v.outputId();
            // Every path is checked under the "ideas" namespace through id. The wall torch id is
            // built by hand from the variant id, not taken from a variant accessor.
            registered(BuiltInRegistries.BLOCK, v.mushroomId(), infusion, v.cauldronId(), output, v.torchId(), v.id() + "_wall_torch");
            registered(BuiltInRegistries.ITEM, v.mushroomId(), v.driedId(), v.powderId(), v.infusionBucketId(),
                    v.infusionBottleId(), v.outputBucketId(), v.torchId());
            // Each liquid, the infusion and the output, must have both a source fluid and a
            // flowing fluid with the "flowing_" prefix.
            registered(BuiltInRegistries.FLUID, infusion, "flowing_" + infusion, output, "flowing_" + output);
            registered(BuiltInRegistries.ENTITY_TYPE, v.entityId());
            registered(BuiltInRegistries.PARTICLE_TYPE, v.id() + "_flame");
        }
        assertInstanceOf(DryingBlendBlock.class, ROSELUME.outputLiquid);
        assertInstanceOf(CrystallizingLiquidBlock.class, BuiltInRegistries.BLOCK.getValue(id("prismara_crystal_solution")));
    }

    @Test
    void aFullWaterCauldronTakesPowderAndOtherItemsPass() {
        BlockState water = Blocks.WATER_CAULDRON.defaultBlockState().setValue(LEVEL, 3);
        put(pos, water);
        put(pos.east(8), water.setValue(LEVEL, 2));
        // Shears are not powder, and the cauldron at east(8) holds only two levels of water.
        // Neither click may change anything: assertSame checks that the exact state object is
        // still in place.
        click(new ItemStack(Items.SHEARS), pos);
        click(new ItemStack(VOIDCAP.powder), pos.east(8));
        assertSame(water, level.getBlockState(pos));
        assertEquals(2, level.getBlockState(pos.east(8)).getValue(LEVEL));
        ItemStack powder = new ItemStack(VOIDCAP.powder, 2);
        // Powder only takes on a full water cauldron. One powder is used and the cauldron becomes
        // the variant's infusion at level 3, with no output flag.
        assertEquals(InteractionResult.SUCCESS, click(powder, pos));
        assertEquals(cauldron(VOIDCAP, 3, false), level.getBlockState(pos));
        assertEquals(1, powder.getCount());
    }

    @Test
    void bucketsFillAnEmptyOrTheirOwnPartialCauldron() {
        put(pos, Blocks.CAULDRON.defaultBlockState());
        put(pos.east(8), cauldron(VIRIDILUME, 1, false));
        put(pos.east(16), cauldron(VIRIDILUME, 1, false));
        // An infusion bucket fills an empty cauldron to level 3 and leaves an empty bucket in the
        // main hand.
        assertEquals(InteractionResult.SUCCESS, click(new ItemStack(VIRIDILUME.infusionBucket), pos));
        assertEquals(cauldron(VIRIDILUME, 3, false), level.getBlockState(pos));
        assertSame(Items.BUCKET, player.getMainHandItem().getItem());
        // The output bucket tops up the same variant's level 1 infusion to a full output cauldron.
        // The two fills together count 2 in the FILL_CAULDRON stat.
        click(new ItemStack(VIRIDILUME.outputBucket), pos.east(8));
        assertEquals(cauldron(VIRIDILUME, 3, true), level.getBlockState(pos.east(8)));
        assertEquals(2, player.stats.get(Stats.FILL_CAULDRON));
        // A different variant's bucket is refused, so the viridilume cauldron stays at level 1.
        click(new ItemStack(ROSELUME.infusionBucket), pos.east(16));
        assertEquals(cauldron(VIRIDILUME, 1, false), level.getBlockState(pos.east(16)));
    }

    @Test
    void anEmptyBucketTakesTheInfusionOrOutputBackOut() {
        put(pos, cauldron(ROSELUME, 3, false));
        put(pos.east(8), cauldron(ROSELUME, 3, true));
        put(pos.east(16), cauldron(ROSELUME, 2, true));
        // An empty bucket only draws from a full cauldron. It gets the infusion bucket or the
        // output bucket depending on the flag, and the cauldron becomes empty. The level 2
        // cauldron at east(16) gives nothing, and the bucket stays.
        assertEquals(InteractionResult.SUCCESS, click(new ItemStack(Items.BUCKET), pos));
        assertSame(ROSELUME.infusionBucket, player.getMainHandItem().getItem());
        assertEquals(Blocks.CAULDRON.defaultBlockState(), level.getBlockState(pos));
        click(new ItemStack(Items.BUCKET), pos.east(8));
        assertSame(ROSELUME.outputBucket, player.getMainHandItem().getItem());
        click(new ItemStack(Items.BUCKET), pos.east(16));
        assertSame(Items.BUCKET, player.getMainHandItem().getItem());
        assertEquals(cauldron(ROSELUME, 2, true), level.getBlockState(pos.east(16)));
    }

    @Test
    void infusionBottlesConvertAVanillaMooshroomAtItsTarget() {
        Entity cow = spawn(EntityTypes.MOOSHROOM);
        ItemStack bottles = new ItemStack(VOIDCAP.infusionBottle, 16);
        assertEquals(InteractionResult.SUCCESS, feed(cow, bottles));
        String tag = cow.entityTags().iterator().next();
        // The first bottle tags the cow with its variant, a fed count of 1 and a random target
        // from 3 to 7. The single-digit target is read back from the last character.
        assertTrue(tag.matches("ideas:mushroom_feed:voidcap:1/[3-7]"), tag);
        int required = tag.charAt(tag.length() - 1) - '0';
        ItemStack other = new ItemStack(VIRIDILUME.infusionBottle, 4);
        // A bottle of a different variant fails, is not used, and leaves the tag unchanged.
        assertEquals(InteractionResult.FAIL, feed(cow, other));
        assertEquals(4, other.getCount());
        assertEquals(List.of(tag), List.copyOf(cow.entityTags()));
        // Feeding continues up to the target. The cow stays until the last bottle and is then
        // removed, having used exactly that many bottles and given back as many glass bottles.
        for (int fed = 2; fed <= required; fed++) {
            assertFalse(cow.isRemoved());
            feed(cow, bottles);
        }
        assertTrue(cow.isRemoved());
        assertEquals(16 - required, bottles.getCount());
        assertEquals(required, player.getInventory().countItem(Items.GLASS_BOTTLE));
        // The replacement is a VariantMooshroom of the fed variant at the same position as the cow
        // it replaced.
        assertInstanceOf(VariantMooshroom.class, level.getAllEntities().stream()
                .filter(e -> e.getType() == VOIDCAP.mooshroom && e.position().distanceToSqr(cow.position()) == 0).findFirst().orElseThrow());
    }

    @Test
    void aVariantMooshroomMilksItsOutputAndShearsIntoACow() {
        VariantMooshroom mooshroom = spawn(PRISMARA.mooshroom);
        assertEquals(InteractionResult.SUCCESS, feed(mooshroom, new ItemStack(Items.BUCKET)));
        assertSame(PRISMARA.outputBucket, player.getMainHandItem().getItem());
        // The vanilla eat sound is played by hand here, and the sound check below expects it to
        // show up in level.events under the mod's own eat sound.
        mooshroom.playSound(SoundEvents.MOOSHROOM_EAT, 1.0F, 1.0F);
        feed(mooshroom, new ItemStack(Items.SHEARS));
        assertTrue(mooshroom.isRemoved());
        assertTrue(level.getAllEntities().stream().anyMatch(e -> e.getType() == EntityTypes.COW
                && e.position().distanceToSqr(mooshroom.position()) == 0));
        List<ItemStack> drops = TestWorld.takeDrops(pos);
        // Shearing turns the mooshroom into a cow at the same spot and drops five of the variant's
        // mushrooms.
        assertEquals(5, drops.size());
        drops.forEach(stack -> assertSame(PRISMARA.mushroom.asItem(), stack.getItem()));
        for (String sound : new String[] {"milk", "eat", "shear"}) {
            assertTrue(level.events.stream().anyMatch(e -> e.startsWith("sound ideas:entity.variant_mooshroom." + sound + " ")), sound);
        }
        // Every sound event registered under "ideas" must have its path quoted in sounds.json.
        String sounds = resource("assets/ideas/sounds.json");
        BuiltInRegistries.SOUND_EVENT.stream().map(BuiltInRegistries.SOUND_EVENT::getKey).filter(id -> id.getNamespace().equals("ideas"))
                .forEach(id -> assertTrue(sounds.contains("\"" + id.getPath() + "\""), id.toString()));
    }

    @Test
    void blendOutputsDryAndPrismaraCrystallises() {
        MushroomContent[] poured = {VIRIDILUME, ROSELUME, PRISMARA, VOIDCAP};
        for (int index = 0; index < poured.length; index++) {
            put(pos.east(8 * index), Blocks.STONE.defaultBlockState());
            // Clicking the top of stone with an output bucket places that liquid one block above
            // the stone.
            click(new ItemStack(poured[index].outputBucket), pos.east(8 * index));
            assertSame(poured[index].outputLiquid, block(pos.east(8 * index).above()));
        }
        // After one tick the viridilume and roselume blends have dried, while prismara is still
        // liquid.
        TestWorld.tick(1);
        assertSame(IndustrialSteelMod.DRIED_VIRIDILUME_BLEND, block(pos.above()));
        assertSame(IndustrialSteelMod.DRIED_ROSELUME_BLEND, block(pos.east(8).above()));
        assertSame(PRISMARA.outputLiquid, block(pos.east(16).above()));
        Item[] powders = {IndustrialSteelMod.DRIED_VIRIDILUME_BLEND_POWDER, IndustrialSteelMod.DRIED_ROSELUME_BLEND_POWDER};
        for (int index = 0; index < 2; index++) {
            // Breaking a dried blend with drops on yields exactly one stack of the matching blend
            // powder. Index 0 and 1 follow the order in the poured array.
            level.destroyBlock(pos.east(8 * index).above(), true);
            List<ItemStack> drops = TestWorld.takeDrops(pos.east(8 * index));
            assertEquals(1, drops.size());
            assertSame(powders[index], drops.get(0).getItem());
        }
        // Prismara becomes crystal only after CRYSTALLIZE_DELAY ticks, and voidcap output stays
        // liquid throughout.
        TestWorld.tick(CrystallizingLiquidBlock.CRYSTALLIZE_DELAY);
        assertSame(IndustrialSteelMod.PRISMARA_CRYSTAL, block(pos.east(16).above()));
        assertSame(VOIDCAP.outputLiquid, block(pos.east(24).above()));
    }

    @Test
    void theIdeasTabListsTheCatalogueAndEachVanillaTabGetsItsCategory() {
        List<Item> ideas = tab(id("ideas"));
        // The ideas tab holds exactly the catalogue's items plus the items of its blocks. It is
        // sorted by category first, then by registry id, and the dried viridilume blend comes
        // first.
        assertEquals(IndustrialSteelMod.ITEMS.size() + IndustrialSteelMod.BLOCKS.size(), ideas.size());
        IndustrialSteelMod.BLOCKS.values().forEach(block -> assertTrue(ideas.contains(block.asItem())));
        assertTrue(ideas.containsAll(IndustrialSteelMod.ITEMS.values()));
        assertSame(IndustrialSteelMod.DRIED_VIRIDILUME_BLEND.asItem(), ideas.get(0));
        for (int index = 1; index < ideas.size(); index++) {
            Item before = ideas.get(index - 1);
            Item after = ideas.get(index);
            int order = Integer.compare(IdeasCatalogue.category(before), IdeasCatalogue.category(after));
            assertTrue(order < 0 || order == 0 && BuiltInRegistries.ITEM.getId(before) < BuiltInRegistries.ITEM.getId(after));
        }
        // Each catalogue item is listed once, in the vanilla tab its category names and in no other.
        Map<Integer, List<Item>> vanilla = Map.of(0, tab(CreativeModeTabs.BUILDING_BLOCKS.identifier()),
                2, tab(CreativeModeTabs.NATURAL_BLOCKS.identifier()), 3, tab(CreativeModeTabs.FUNCTIONAL_BLOCKS.identifier()),
                5, tab(CreativeModeTabs.TOOLS_AND_UTILITIES.identifier()), 8, tab(CreativeModeTabs.INGREDIENTS.identifier()),
                9, tab(CreativeModeTabs.SPAWN_EGGS.identifier()));
        // An item whose category is not a key of this map must appear in none of these six vanilla
        // tabs.
        for (Item item : ideas) {
            vanilla.forEach((category, items) -> assertEquals(category == IdeasCatalogue.category(item) ? 1 : 0,
                    items.stream().filter(item::equals).count(), item + " in tab " + category));
        }
    }

    @Test
    void theCapybaraSpawnsEatsAndIsRegisteredWithItsBiomesAndPatches() {
        assertNotNull(DefaultAttributes.getSupplier(IndustrialSteelMod.CAPYBARA));
        // Grass and mud under the spawn position allow a capybara to spawn, and stone does not.
        for (Block ground : List.of(Blocks.GRASS_BLOCK, Blocks.MUD, Blocks.STONE)) {
            put(pos.below(), ground.defaultBlockState());
            assertEquals(ground != Blocks.STONE, SpawnPlacements.checkSpawnRules(IndustrialSteelMod.CAPYBARA, level,
                    EntitySpawnReason.SPAWN_ITEM_USE, pos, level.getRandom()), ground.toString());
        }
        put(pos, Blocks.GRASS_BLOCK.defaultBlockState());
        // The spawn egg is used on the top of the grass block, so the capybara is searched for at
        // the block above pos.
        click(new ItemStack(IndustrialSteelMod.CAPYBARA_SPAWN_EGG), pos);
        Capybara capybara = (Capybara) level.getAllEntities().stream().filter(e -> e.getType() == IndustrialSteelMod.CAPYBARA
                && e.blockPosition().equals(pos.above())).findFirst().orElseThrow();
        // Wheat does not put the capybara in love. A forage bundle does, and it uses one of the
        // two bundles.
        feed(capybara, new ItemStack(Items.WHEAT));
        assertFalse(capybara.isInLove());
        ItemStack bundles = new ItemStack(IndustrialSteelMod.WETLAND_FORAGE_BUNDLE, 2);
        feed(capybara, bundles);
        assertTrue(capybara.isInLove());
        assertEquals(1, bundles.getCount());
        assertInstanceOf(Capybara.class, capybara.getBreedOffspring(level, capybara));

        // BiomeModifications.ADDED is read as recorded text lines. The capybara spawn line must
        // show weight 20 and group size 4 to 4.
        assertTrue(BiomeModifications.ADDED.stream().anyMatch(line -> line.startsWith("spawn ideas:capybara CREATURE weight=20 group=4..4 ")));
        for (MushroomVariant variant : MushroomVariant.values()) {
            String patch = variant.id() + "_mushroom_patch";
            assertTrue(BiomeModifications.ADDED.stream().anyMatch(line -> line.startsWith("feature ideas:" + patch + " ")), patch);
            // The placed feature for each patch must name the configured feature of the same id,
            // and that configured feature must name the variant's mushroom block.
            assertTrue(resource("data/ideas/worldgen/placed_feature/" + patch + ".json").contains("\"ideas:" + patch + "\""));
            assertTrue(resource("data/ideas/worldgen/configured_feature/" + patch + ".json")
                    .contains("\"Name\":\"ideas:" + variant.mushroomId() + "\""), patch);
        }
    }

    /**
     * Always clicks the top face of the block with the test's player.
     */
    private InteractionResult click(ItemStack held, BlockPos at) {
        return TestWorld.use(player, held, at, Direction.UP);
    }

    /**
     * Puts the given stack into the main hand and interacts with the entity. Callers then read
     * counts back from the stack they passed in.
     */
    private InteractionResult feed(Entity entity, ItemStack held) {
        player.setItemInHand(MAIN_HAND, held);
        return player.interactOn(entity, MAIN_HAND);
    }

    /**
     * Places the new entity at the centre of pos on x and z, at the height of pos, and adds it to
     * the level.
     */
    private <T extends Entity> T spawn(EntityType<T> type) {
        T entity = type.create(level, EntitySpawnReason.SPAWN_ITEM_USE);
        entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        level.addFreshEntity(entity);
        return entity;
    }

    private void put(BlockPos at, BlockState state) {
        level.setBlockAndUpdate(at, state);
    }

    private Block block(BlockPos at) {
        return level.getBlockState(at).getBlock();
    }

    /**
     * Builds the variant's cauldron state with a fill level and the OUTPUT flag, which separates
     * the output liquid from the infusion.
     */
    private static BlockState cauldron(MushroomContent content, int fill, boolean output) {
        return content.cauldron.defaultBlockState().setValue(LEVEL, fill).setValue(ColoredCauldronBlock.OUTPUT, output);
    }

    /**
     * Maps the tab's display stacks to their items, in display order.
     */
    private static List<Item> tab(Identifier tab) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.getValue(tab).getDisplayItems().stream().map(ItemStack::getItem).toList();
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("ideas", path);
    }

    private static void registered(Registry<?> registry, String... paths) {
        for (String path : paths) assertTrue(registry.containsKey(id(path)), path);
    }

    /**
     * Reads a classpath resource as text. A missing resource fails the test, and an IOException is
     * rethrown as an AssertionError.
     */
    private static String resource(String path) {
        try (InputStream in = MushroomChainTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
