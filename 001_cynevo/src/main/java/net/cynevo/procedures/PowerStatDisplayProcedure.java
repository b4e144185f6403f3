/*
 * Formats PowerSP with the pattern "###" and appends "/80", so 42.0 shows as "42/80". A fractional
 * value is rounded to a whole number, and a null entity yields "".
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class PowerStatDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return new DecimalFormat("###").format(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CynevoModVariables.PlayerVariables()).PowerSP)
                + "/80";
    }
}
