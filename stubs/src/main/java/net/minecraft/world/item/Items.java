// Stand-in of Minecraft's vanilla items for running the mod here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.Fluids;

public final class Items {
    static {
        // A BlockItem of the same id for every vanilla block but those that other items place.
        Set<Block> placedByOthers = new HashSet<>(List.of(Blocks.WATER, Blocks.LAVA, Blocks.FIRE, Blocks.SOUL_FIRE,
                Blocks.NETHER_PORTAL, Blocks.WATER_CAULDRON, Blocks.WHEAT, Blocks.CARROTS, Blocks.POTATOES, Blocks.BEETROOTS,
                Blocks.TORCHFLOWER_CROP, Blocks.PITCHER_CROP, Blocks.KELP_PLANT, Blocks.TWISTING_VINES_PLANT,
                Blocks.WEEPING_VINES_PLANT, Blocks.CAVE_VINES, Blocks.CAVE_VINES_PLANT));
        placedByOthers.addAll(Blocks.DYED_CANDLE_CAKE.asList());
        for (Block block : BuiltInRegistries.BLOCK) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(block);
            if (id.getNamespace().equals("minecraft") && !placedByOthers.contains(block) && !(block instanceof AbstractBannerBlock)) {
                r(id.getPath(), p -> new BlockItem(block, p), new Item.Properties().useBlockDescriptionPrefix());
            }
        }
        for (DyeColor c : DyeColor.VALUES) {
            r(c.getName() + "_banner", p -> new BannerItem(Blocks.BANNER.pick(c), Blocks.WALL_BANNER.pick(c), p),
                    new Item.Properties().stacksTo(16));
        }
    }

    public static final Item AIR = byId("air"), GLOWSTONE = byId("glowstone"), WHEAT_SEEDS = blockItem("wheat_seeds", Blocks.WHEAT),
            CARROT = blockItem("carrot", Blocks.CARROTS), POTATO = blockItem("potato", Blocks.POTATOES),
            BEETROOT_SEEDS = blockItem("beetroot_seeds", Blocks.BEETROOTS),
            TORCHFLOWER_SEEDS = blockItem("torchflower_seeds", Blocks.TORCHFLOWER_CROP),
            PITCHER_POD = blockItem("pitcher_pod", Blocks.PITCHER_CROP), GLOW_BERRIES = blockItem("glow_berries", Blocks.CAVE_VINES),
            WHEAT = r("wheat"), PUMPKIN_PIE = r("pumpkin_pie"),
            BUCKET = r("bucket", p -> new BucketItem(Fluids.EMPTY, p), new Item.Properties().stacksTo(16)),
            WATER_BUCKET = r("water_bucket", p -> new BucketItem(Fluids.WATER, p), new Item.Properties().stacksTo(1).craftRemainder(BUCKET)),
            LAVA_BUCKET = r("lava_bucket", p -> new BucketItem(Fluids.LAVA, p), new Item.Properties().stacksTo(1).craftRemainder(BUCKET)),
            GLASS_BOTTLE = r("glass_bottle"), IRON_INGOT = r("iron_ingot"),
            HONEYCOMB = r("honeycomb", HoneycombItem::new, new Item.Properties()),
            SHEARS = r("shears", Item::new, new Item.Properties().durability(238)),
            IRON_AXE = tool("iron_axe", ItemTags.AXES), IRON_HOE = tool("iron_hoe", ItemTags.HOES),
            IRON_SHOVEL = tool("iron_shovel", ItemTags.SHOVELS);
    public static final ColorCollection<Item> DYE = ColorCollection.of(c -> r(c.getName() + "_dye", Item::new,
            new Item.Properties().component(DataComponents.DYE, c))),
            DYED_BUNDLE = ColorCollection.of(c -> r(c.getName() + "_bundle", Item::new, new Item.Properties().stacksTo(1))),
            HARNESS = ColorCollection.of(c -> r(c.getName() + "_harness", Item::new, new Item.Properties().stacksTo(1)));

    static {
        float[] chances = {0.3F, 0.3F, 0.3F, 0.3F, 0.3F, 0.3F, 0.3F, 0.5F, 0.5F, 0.5F, 0.5F, 0.65F, 0.65F, 0.65F, 1.0F};
        List<ItemLike> compostables = List.of(WHEAT_SEEDS, BEETROOT_SEEDS, TORCHFLOWER_SEEDS, PITCHER_POD, Blocks.OAK_SAPLING,
                Blocks.KELP, GLOW_BERRIES, Blocks.SUGAR_CANE, Blocks.CACTUS, Blocks.TWISTING_VINES, Blocks.WEEPING_VINES, CARROT,
                POTATO, WHEAT, PUMPKIN_PIE);
        for (int i = 0; i < chances.length; i++) ComposterBlock.COMPOSTABLES.put(compostables.get(i).asItem(), chances[i]);
    }

    private Items() {}

    private static Item byId(String path) { return BuiltInRegistries.ITEM.getValue(Identifier.withDefaultNamespace(path)); }

    private static Item blockItem(String name, Block block) { return r(name, p -> new BlockItem(block, p), new Item.Properties()); }

    private static Item tool(String name, TagKey<Item> tag) {
        Item item = r(name, Item::new, new Item.Properties().durability(250));
        tag.members.add(item);
        return item;
    }

    private static Item r(String name) { return r(name, Item::new, new Item.Properties()); }

    private static <T extends Item> T r(String name, Function<Item.Properties, T> factory, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
    }
}
