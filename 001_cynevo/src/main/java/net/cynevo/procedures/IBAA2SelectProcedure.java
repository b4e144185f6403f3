/*
 * Stores "Create Half Soldier" as the player's selected equip skill and syncs the player
 * variables; a null entity or a missing capability leaves everything unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class IBAA2SelectProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        {
            String _setval = ("Create Half Soldier");
            entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.SkillEquipSelected = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
