// Stand-in of ConversionParams for running the mod here.
package net.minecraft.world.entity;

public record ConversionParams(boolean keepEquipment, boolean preserveCanPickUpLoot) {
    public static ConversionParams single(Mob mob, boolean keepEquipment, boolean preserveCanPickUpLoot) {
        // The mob's team is not kept here, unlike Minecraft.
        return new ConversionParams(keepEquipment, preserveCanPickUpLoot);
    }
}
