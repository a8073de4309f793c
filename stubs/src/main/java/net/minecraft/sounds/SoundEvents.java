// Stand-in of Minecraft's vanilla sound events for running the mod here.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent ANVIL_USE = register("block.anvil.use"),
            AXE_SCRAPE = register("item.axe.scrape"),
            AXE_WAX_OFF = register("item.axe.wax_off"),
            BOTTLE_FILL = register("item.bottle.fill"),
            BUCKET_EMPTY = register("item.bucket.empty"),
            BUCKET_FILL = register("item.bucket.fill"),
            CANDLE_PLACE = register("block.candle.place"),
            CAVE_VINES_PICK_BERRIES = register("block.cave_vines.pick_berries"),
            COW_MILK = register("entity.cow.milk"),
            CROP_BREAK = register("block.crop.break"),
            CROP_PLANTED = register("item.crop.plant"),
            DYE_USE = register("item.dye.use"),
            GENERIC_SPLASH = register("entity.generic.splash"),
            HOE_TILL = register("item.hoe.till"),
            HONEYCOMB_WAX_ON = register("item.honeycomb.wax_on"),
            IRON_DOOR_CLOSE = register("block.iron_door.close"),
            IRON_DOOR_OPEN = register("block.iron_door.open"),
            IRON_TRAPDOOR_CLOSE = register("block.iron_trapdoor.close"),
            IRON_TRAPDOOR_OPEN = register("block.iron_trapdoor.open"),
            METAL_PRESSURE_PLATE_CLICK_OFF = register("block.metal_pressure_plate.click_off"),
            METAL_PRESSURE_PLATE_CLICK_ON = register("block.metal_pressure_plate.click_on"),
            MOOSHROOM_CONVERT = register("entity.mooshroom.convert"),
            MOOSHROOM_EAT = register("entity.mooshroom.eat"),
            MOOSHROOM_MILK = register("entity.mooshroom.milk"),
            MOOSHROOM_MILK_SUSPICIOUSLY = register("entity.mooshroom.suspicious_milk"),
            MOOSHROOM_SHEAR = register("entity.mooshroom.shear"),
            RESPAWN_ANCHOR_CHARGE = register("block.respawn_anchor.charge"),
            SHOVEL_FLATTEN = register("item.shovel.flatten"),
            SNOW_PLACE = register("block.snow.place"),
            STONE_BUTTON_CLICK_OFF = register("block.stone_button.click_off"),
            STONE_BUTTON_CLICK_ON = register("block.stone_button.click_on"),
            WOODEN_BUTTON_CLICK_OFF = register("block.wooden_button.click_off"),
            WOODEN_BUTTON_CLICK_ON = register("block.wooden_button.click_on"),
            WOODEN_DOOR_CLOSE = register("block.wooden_door.close"),
            WOODEN_DOOR_OPEN = register("block.wooden_door.open"),
            WOODEN_PRESSURE_PLATE_CLICK_OFF = register("block.wooden_pressure_plate.click_off"),
            WOODEN_PRESSURE_PLATE_CLICK_ON = register("block.wooden_pressure_plate.click_on"),
            WOODEN_TRAPDOOR_CLOSE = register("block.wooden_trapdoor.close"),
            WOODEN_TRAPDOOR_OPEN = register("block.wooden_trapdoor.open");

    private SoundEvents() {}

    private static SoundEvent register(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }
}
