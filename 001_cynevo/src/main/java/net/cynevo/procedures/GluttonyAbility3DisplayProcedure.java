/*
 * Maps the player's GluttonyFactor to the label of its third ability. Witchbeast Creation, Eclipse
 * and Apastia each give a name, an unrecognised factor gives "None", and a null entity gives an
 * empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonyAbility3DisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // The factor string must match exactly, including case. Without the capability, a fresh
        // PlayerVariables default stands in for the comparison.
        if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
                .equals("Witchbeast Creation")) {
            return "Mabeast Control";
        } else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
                .equals("Eclipse")) {
            return "Solar Eclipse";
        } else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
                .equals("Apastia")) {
            return "Coffin";
        }
        return "None";
    }
}
