// Stand-in of Attribute for running the mod here.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
