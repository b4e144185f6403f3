/*
 * Returns true only when IsBeastificationSelected is set, so the menu shows the beastification
 * options.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class DemiMenuShowBeastificationProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        // A missing capability falls back to a new PlayerVariables, whose flag decides the result.
        if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CynevoModVariables.PlayerVariables())).IsBeastificationSelected == true) {
            return true;
        }
        return false;
    }
}
