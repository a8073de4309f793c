// Stand-in of GameType for running the mod here.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.*;

public enum GameType {
    SURVIVAL, CREATIVE, SPECTATOR;
    /**
     * Sets only these two flags; vanilla also sets flying and invulnerability.
     */
    public void updatePlayerAbilities(Abilities abilities) {
        abilities.instabuild = this == CREATIVE;
        abilities.mayBuild = this != SPECTATOR;
    }
}
