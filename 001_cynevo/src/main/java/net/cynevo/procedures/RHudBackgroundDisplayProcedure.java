/*
 * Returns the player's hudBackgroundDisplay flag, with a null entity giving false. An entity
 * without the capability is judged by a fresh default PlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class RHudBackgroundDisplayProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())
                .hudBackgroundDisplay) {
            return true;
        } else {
            return false;
        }
    }
}
