/*
 * Resets the entity's AdvancedMagicEquipped capability value to 0 and syncs the player variables.
 * An entity without that capability is left unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class RemoveAdvancedMagicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double DidEquipAdvancedMagic = 0;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AdvancedMagicEquipped = DidEquipAdvancedMagic;
			capability.syncPlayerVariables(entity);
		});
	}
}
