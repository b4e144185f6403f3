/*
 * Returns the label "Reveal RBD" when the player's PrideFactor equals "Return By Death", otherwise
 * "None". A null entity gives an empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class PrideAbility1DisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).PrideFactor
                .equals("Return By Death")) {
            return "Reveal RBD";
        }
        return "None";
    }
}
