// Stand-in of Minecraft's vanilla sound events for running the mod here.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent ANVIL_USE = r("block.anvil.use"), AXE_SCRAPE = r("item.axe.scrape"),
            AXE_WAX_OFF = r("item.axe.wax_off"), BOTTLE_FILL = r("item.bottle.fill"), BUCKET_EMPTY = r("item.bucket.empty"),
            BUCKET_FILL = r("item.bucket.fill"), CANDLE_PLACE = r("block.candle.place"),
            CAVE_VINES_PICK_BERRIES = r("block.cave_vines.pick_berries"), COW_MILK = r("entity.cow.milk"),
            CROP_BREAK = r("block.crop.break"), CROP_PLANTED = r("item.crop.plant"), DYE_USE = r("item.dye.use"),
            GENERIC_SPLASH = r("entity.generic.splash"), HOE_TILL = r("item.hoe.till"), HONEYCOMB_WAX_ON = r("item.honeycomb.wax_on"),
            IRON_DOOR_CLOSE = r("block.iron_door.close"), IRON_DOOR_OPEN = r("block.iron_door.open"),
            IRON_TRAPDOOR_CLOSE = r("block.iron_trapdoor.close"), IRON_TRAPDOOR_OPEN = r("block.iron_trapdoor.open"),
            METAL_PRESSURE_PLATE_CLICK_OFF = r("block.metal_pressure_plate.click_off"),
            METAL_PRESSURE_PLATE_CLICK_ON = r("block.metal_pressure_plate.click_on"), MOOSHROOM_CONVERT = r("entity.mooshroom.convert"),
            MOOSHROOM_EAT = r("entity.mooshroom.eat"), MOOSHROOM_MILK = r("entity.mooshroom.milk"),
            MOOSHROOM_MILK_SUSPICIOUSLY = r("entity.mooshroom.suspicious_milk"), MOOSHROOM_SHEAR = r("entity.mooshroom.shear"),
            RESPAWN_ANCHOR_CHARGE = r("block.respawn_anchor.charge"), SHOVEL_FLATTEN = r("item.shovel.flatten"),
            SNOW_PLACE = r("block.snow.place"), STONE_BUTTON_CLICK_OFF = r("block.stone_button.click_off"),
            STONE_BUTTON_CLICK_ON = r("block.stone_button.click_on"), WOODEN_BUTTON_CLICK_OFF = r("block.wooden_button.click_off"),
            WOODEN_BUTTON_CLICK_ON = r("block.wooden_button.click_on"), WOODEN_DOOR_CLOSE = r("block.wooden_door.close"),
            WOODEN_DOOR_OPEN = r("block.wooden_door.open"), WOODEN_PRESSURE_PLATE_CLICK_OFF = r("block.wooden_pressure_plate.click_off"),
            WOODEN_PRESSURE_PLATE_CLICK_ON = r("block.wooden_pressure_plate.click_on"),
            WOODEN_TRAPDOOR_CLOSE = r("block.wooden_trapdoor.close"), WOODEN_TRAPDOOR_OPEN = r("block.wooden_trapdoor.open");
    private static SoundEvent r(String name) {
        var id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, new SoundEvent(id));
    }
}
