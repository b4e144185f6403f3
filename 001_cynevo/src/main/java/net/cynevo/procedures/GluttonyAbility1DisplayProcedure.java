/*
 * Maps the player's GluttonyFactor to the label of its first ability. Witchbeast Creation, Eclipse
 * and Apastia each give one name, any other value gives "None", and a null entity gives an empty
 * string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonyAbility1DisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // Each branch fetches the capability again and compares exact, case-sensitive strings; a
        // player without the capability is tested against a fresh PlayerVariables default.
        if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
                .equals("Witchbeast Creation")) {
            return "Summon Wolgarm";
        } else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
                .equals("Eclipse")) {
            return "Eat Name";
        } else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
                .equals("Apastia")) {
            return "Reveal Eye";
        }
        return "None";
    }
}
