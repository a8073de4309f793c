// Stand-in of Minecraft's vanilla items for running the mod here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public class Items {
    static {
        var placedByOthers = new HashSet<>(List.of(Blocks.WATER, Blocks.LAVA, Blocks.FIRE, Blocks.SOUL_FIRE,
                Blocks.NETHER_PORTAL, Blocks.WATER_CAULDRON, Blocks.WHEAT, Blocks.CARROTS, Blocks.POTATOES, Blocks.BEETROOTS,
                Blocks.TORCHFLOWER_CROP, Blocks.PITCHER_CROP, Blocks.KELP_PLANT, Blocks.TWISTING_VINES_PLANT,
                Blocks.WEEPING_VINES_PLANT, Blocks.CAVE_VINES, Blocks.CAVE_VINES_PLANT));
        placedByOthers.addAll(Blocks.DYED_CANDLE_CAKE.asList());
        for (var block : BuiltInRegistries.BLOCK) {
            var id = BuiltInRegistries.BLOCK.getKey(block);
            if (id.getNamespace().equals("minecraft") && !placedByOthers.contains(block) && !(block instanceof AbstractBannerBlock)) {
                // Every other minecraft block gets a plain BlockItem here, whereas vanilla gives
                // some blocks item subclasses, for example doors and beds.
                r(id.getPath(), p -> new BlockItem(block, p), new Item.Properties().useBlockDescriptionPrefix());
            }
        }
        for (var c : DyeColor.VALUES) {
            r(c.getName() + "_banner", p -> new BannerItem(Blocks.BANNER.pick(c), Blocks.WALL_BANNER.pick(c), p),
                    new Item.Properties().stacksTo(16));
        }
    }
    public static final Item AIR = byId("air"), GLOWSTONE = byId("glowstone"), WHEAT_SEEDS = blockItem("wheat_seeds", Blocks.WHEAT),
            CARROT = blockItem("carrot", Blocks.CARROTS), POTATO = blockItem("potato", Blocks.POTATOES),
            BEETROOT_SEEDS = blockItem("beetroot_seeds", Blocks.BEETROOTS),
            TORCHFLOWER_SEEDS = blockItem("torchflower_seeds", Blocks.TORCHFLOWER_CROP),
            PITCHER_POD = blockItem("pitcher_pod", Blocks.PITCHER_CROP), GLOW_BERRIES = blockItem("glow_berries", Blocks.CAVE_VINES),
            WHEAT = r("wheat"), BUCKET = r("bucket", p -> new BucketItem(Fluids.EMPTY, p), new Item.Properties().stacksTo(16)),
            WATER_BUCKET = r("water_bucket", p -> new BucketItem(Fluids.WATER, p), new Item.Properties().stacksTo(1)),
            LAVA_BUCKET = r("lava_bucket", p -> new BucketItem(Fluids.LAVA, p), new Item.Properties().stacksTo(1)),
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
        List<ItemLike> compostables = List.of(WHEAT_SEEDS, BEETROOT_SEEDS, TORCHFLOWER_SEEDS, PITCHER_POD, Blocks.OAK_SAPLING, Blocks.KELP,
                GLOW_BERRIES, Blocks.SUGAR_CANE, Blocks.CACTUS, Blocks.TWISTING_VINES, Blocks.WEEPING_VINES, CARROT, POTATO, WHEAT);
        // Only these 14 items get a compost chance here, while vanilla's composter accepts many
        // more items; the chances of 0.3, 0.5 and 0.65 match vanilla for these items.
        for (int i = 0; i < 14; i++) ComposterBlock.COMPOSTABLES.put(compostables.get(i).asItem(), i < 7 ? 0.3F : i < 11 ? 0.5F : 0.65F);
    }
    private static Item byId(String path) { return BuiltInRegistries.ITEM.getValue(Identifier.withDefaultNamespace(path)); }
    private static Item blockItem(String name, Block block) { return r(name, p -> new BlockItem(block, p), new Item.Properties()); }
    private static Item r(String name) { return r(name, Item::new, new Item.Properties()); }
    private static Item tool(String name, TagKey<Item> tag) {
        var item = r(name, Item::new, new Item.Properties().durability(250));
        // Tag members are added in code here, whereas in the game item tags are filled from data
        // packs.
        tag.members.add(item);
        return item;
    }
    private static <T extends Item> T r(String name, Function<Item.Properties, T> factory, Item.Properties properties) {
        var key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
    }
}
