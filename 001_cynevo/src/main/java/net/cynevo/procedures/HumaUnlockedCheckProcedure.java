/*
 * Reports whether HumaUnlock is set in the entity's player variables; a null entity gives false,
 * and a missing capability is judged by a newly built PlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HumaUnlockedCheckProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock == true) {
            return true;
        }
        return false;
    }
}
