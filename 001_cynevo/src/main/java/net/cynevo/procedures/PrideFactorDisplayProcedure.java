/*
 * Returns the player's PrideFactor text unchanged for display. A null entity gives an empty
 * string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class PrideFactorDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())
                .PrideFactor;
    }
}
