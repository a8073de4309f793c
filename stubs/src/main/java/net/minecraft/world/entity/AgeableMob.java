// Stand-in of Minecraft's ageable mob for running the mod here.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public abstract class AgeableMob extends Mob {
    private int age;
    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public boolean isBaby() { return age < 0; }
    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);
}
