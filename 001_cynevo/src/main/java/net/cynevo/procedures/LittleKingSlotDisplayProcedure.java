/*
 * Builds the label "Little King Slots: N/100" from LittleKingSlots; a null entity gives an empty
 * string, and the 100 is fixed text.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class LittleKingSlotDisplayProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return "Little King Slots: " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LittleKingSlots + "/100";
    }
}
