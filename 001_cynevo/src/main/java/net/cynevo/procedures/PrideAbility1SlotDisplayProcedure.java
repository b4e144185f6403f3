/*
 * True only when PrideFactor equals "Return By Death", the same test PrideAbility1DisplayProcedure
 * uses. The slot is therefore shown exactly when that label reads "Reveal RBD".
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class PrideAbility1SlotDisplayProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).PrideFactor
                .equals("Return By Death")) {
            return true;
        }
        return false;
    }
}
