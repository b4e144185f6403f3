/*
 * Puts "Reveal RBD" into AuthoritySlot1 when the player's PrideFactor is "Return By Death". Any
 * other factor leaves the slot untouched. The anonymous getText wrapper only returns that
 * constant. The write and the following sync happen only if the entity has the player-variables
 * capability. Sibling procedures fill slots 2 to 4 the same way.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class PrideSlot1Ability1EquipProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).PrideFactor
                .equals("Return By Death")) {
            {
                String _setval = ((new Object() {
                    public String getText() {
                        String retval = "Reveal RBD";
                        return (retval);
                    }
                }.getText()));
                // The sync pushes the new slot value so display procedures that read
                // AuthoritySlot1 see it.
                entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.AuthoritySlot1 = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}
