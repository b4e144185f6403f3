/*
 * Maps the player's LustFactor to the label of its first ability. Formswap gives "Change Race",
 * Transconfiguration gives "Partial Transformation", Faceless Bride gives "Captivate", and any
 * other value gives "None". The checks are exact, case-sensitive equals, and a null entity gives
 * an empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class LustAbility1DisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Formswap")) {
            return "Change Race";
        }
        if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Transconfiguration")) {
            return "Partial Transformation";
        }
        if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Faceless Bride")) {
            return "Captivate";
        }
        return "None";
    }
}
