/*
 * Returns true when IsBeastificationSelected is false. For a non-null entity, this panel and
 * beastification are never shown together.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class DemiMenuShowMagicSpecialtyProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        // A null entity returns false above, so neither panel shows for it.
        if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CynevoModVariables.PlayerVariables())).IsBeastificationSelected == false) {
            return true;
        }
        return false;
    }
}
