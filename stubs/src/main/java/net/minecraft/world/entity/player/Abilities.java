// Stand-in of Abilities for running the mod here.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild, mayBuild = true;
}
